// Stand-in for the host.
package org.jetbrains.jps.builders.storage;

import java.io.File;
import java.io.IOException;

public abstract class StorageProvider<S extends StorageOwner> {
  public abstract S createStorage(File targetDataDir) throws IOException;
}
