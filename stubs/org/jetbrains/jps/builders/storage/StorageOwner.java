// Stand-in for the host.
package org.jetbrains.jps.builders.storage;

import java.io.IOException;

public interface StorageOwner {
  void flush(boolean memoryCachesOnly);

  void clean() throws IOException;

  void close() throws IOException;
}
