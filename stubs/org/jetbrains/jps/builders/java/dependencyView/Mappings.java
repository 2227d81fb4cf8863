// Stand-in for the host.
package org.jetbrains.jps.builders.java.dependencyView;

import java.io.File;
import java.util.*;
import java.util.function.Function;

public class Mappings {
  private final Map<String, Collection<File>> myClassSources = new HashMap<>();

  /**
   * This stub always returns the identity function, while the host's Mappings returns its
   * configured relativizer.
   */
  public Function<String, String> getRelativizer() { return Function.identity(); }

  public String getName(String className) { return className.replace('.', '/'); }

  public Collection<File> getClassSources(String name) { return myClassSources.get(name); }

  public void addClassSource(String className, File source) { myClassSources.computeIfAbsent(getName(className), k -> new ArrayList<>()).add(source); }
}
