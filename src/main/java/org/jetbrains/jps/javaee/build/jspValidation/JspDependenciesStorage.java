/*
 * A folder-backed store that the host can wipe: clean empties and recreates the folder, while
 * flush and close do nothing.
 */
package org.jetbrains.jps.javaee.build.jspValidation;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.jetbrains.jps.builders.storage.StorageOwner;

public class JspDependenciesStorage implements StorageOwner {
  private final File myDir;

  public JspDependenciesStorage(File dir) throws IOException {
    myDir = dir;
    Files.createDirectories(dir.toPath());
  }

  @Override
  public void flush(boolean memoryCachesOnly) {
  }

  @Override
  public void clean() throws IOException {
    try (Stream<Path> paths = Files.walk(myDir.toPath())) {
      // Reverse order deletes children before their folders; the root goes too, which is why it is
      // recreated below.
      paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
    }
    Files.createDirectories(myDir.toPath());
  }

  @Override
  public void close() {
  }
}
