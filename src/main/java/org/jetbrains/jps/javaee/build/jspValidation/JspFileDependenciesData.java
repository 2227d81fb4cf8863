/*
 * Holds one JSP's analysis result: the file, its dependencies and its included files, storing the
 * given lists without copying them.
 */
package org.jetbrains.jps.javaee.build.jspValidation;

import java.io.File;
import java.util.List;

public class JspFileDependenciesData {
  private final File myJspFile;
  private final List<File> myDependencies;
  private final List<File> myIncludedFiles;

  public JspFileDependenciesData(File jspFile, List<File> dependencies, List<File> includedFiles) {
    myJspFile = jspFile;
    myDependencies = dependencies;
    myIncludedFiles = includedFiles;
  }

  public File getJspFile() {
    return myJspFile;
  }

  public List<File> getDependencies() {
    return myDependencies;
  }

  public List<File> getIncludedFiles() {
    return myIncludedFiles;
  }
}
