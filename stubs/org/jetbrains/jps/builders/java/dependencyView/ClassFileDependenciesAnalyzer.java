// Stand-in for the host.
package org.jetbrains.jps.builders.java.dependencyView;

import java.io.File;
import java.util.*;
import java.util.function.Function;

import org.jetbrains.org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

public class ClassFileDependenciesAnalyzer {
  /**
   * This stub ignores both arguments, while the host's analyzer uses them.
   */
  public ClassFileDependenciesAnalyzer(File dataDir, Function<String, String> relativizer) {}

  public Set<String> collectDependencies(String className, ClassReader reader) {
    Set<String> names = new TreeSet<>();
    reader.accept(new ClassRemapper(new ClassWriter(0), new Remapper() {
      @Override
      public String map(String internalName) {
        names.add(internalName);
        return internalName;
      }
    }), 0);
    names.remove(reader.getClassName());
    return names;
  }
}
