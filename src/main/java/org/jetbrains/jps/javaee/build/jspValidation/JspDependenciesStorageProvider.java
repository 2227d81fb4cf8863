/*
 * Supplies each build target's storage for JSP dependency data inside that target's data
 * directory; the private constructor leaves INSTANCE as the only instance.
 */
package org.jetbrains.jps.javaee.build.jspValidation;

import java.io.File;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.jps.builders.storage.StorageProvider;

public class JspDependenciesStorageProvider extends StorageProvider<JspDependenciesStorage> {
  public static final JspDependenciesStorageProvider INSTANCE = new JspDependenciesStorageProvider();
  private JspDependenciesStorageProvider() {
  }

  @NotNull
  @Override
  public JspDependenciesStorage createStorage(File targetDataDir) throws IOException {
    // With / as separator, data dir /d gives /d/dependencies/data.
    return new JspDependenciesStorage(new File(targetDataDir, "dependencies" + File.separator + "data"));
  }
}
