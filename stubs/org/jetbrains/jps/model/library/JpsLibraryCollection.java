// Stand-in for the host.
package org.jetbrains.jps.model.library;

import java.util.List;

public interface JpsLibraryCollection {
  List<JpsLibrary> getLibraries();
}
