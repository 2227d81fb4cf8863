/*
 * Builds the dependency record for one JSP from the files it includes plus the source files of
 * every class its compiled class file refers to. ClassFileDependenciesAnalyzer reads the class
 * file. The same Mappings passed to the constructor turns the class names it reports back into
 * source files.
 */
package org.jetbrains.jps.javaee.build.jspValidation;

import com.intellij.openapi.util.io.FileUtilRt;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.jetbrains.jps.builders.java.dependencyView.ClassFileDependenciesAnalyzer;
import org.jetbrains.jps.builders.java.dependencyView.Mappings;
import org.jetbrains.org.objectweb.asm.ClassReader;

public class JspFileDependenciesAnalyzer {
  private final ClassFileDependenciesAnalyzer myClassFileAnalyzingService;
  private final Mappings myMappings;

  public JspFileDependenciesAnalyzer(File dataDir, Mappings mappings) throws IOException {
    myClassFileAnalyzingService = new ClassFileDependenciesAnalyzer(dataDir, mappings.getRelativizer());
    myMappings = mappings;
  }

  public JspFileDependenciesData analyzeDependencies(File jspFile, String classFilePath, String[] pathsToIncludedFiles) throws IOException {
    // Paths that do not name an existing regular file are dropped, so a deleted include leaves no
    // entry.
    final List<File> includedFiles = Arrays.stream(pathsToIncludedFiles).map(File::new).filter(File::isFile).collect(Collectors.toList());
    final List<File> dependencies = new ArrayList<>(includedFiles);
    File file = new File(classFilePath);
    try (FileInputStream stream = new FileInputStream(file)) {
      final ClassReader reader = new ClassReader(new BufferedInputStream(stream));
      // The class name passed is the class file's name without its extension, e.g.
      // /out/index_jsp.class gives index_jsp. A missing or unreadable class file raises
      // IOException before any result is built.
      for (String dependency : myClassFileAnalyzingService.collectDependencies(FileUtilRt.getNameWithoutExtension(file.getName()), reader)) {
        Collection<File> classSources = myMappings.getClassSources(myMappings.getName(dependency));
        // Classes for which the mappings hold no sources add nothing.
        if (classSources != null) {
          dependencies.addAll(classSources);
        }
      }
    }
    // Included files appear twice: among all dependencies and again as the separate include list.
    return new JspFileDependenciesData(jspFile, dependencies, includedFiles);
  }
}
