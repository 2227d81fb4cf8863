// Stand-in for the host.
package org.jetbrains.jps.builders;

import java.io.File;
import java.util.*;

import org.jetbrains.jps.incremental.CompileContext;

public class BuildRootIndex {
  private final List<? extends BuildRootDescriptor> myDescriptors;

  public BuildRootIndex(List<? extends BuildRootDescriptor> descriptors) { myDescriptors = descriptors; }

  /**
   * A null types argument throws here; the host treats it as every type.
   */
  public <R extends BuildRootDescriptor> List<R> getRootDescriptors(File root, Collection<?> types, CompileContext context) {
    List<R> result = new ArrayList<>();
    for (BuildRootDescriptor descriptor : myDescriptors) {
      if (descriptor.getRootFile().equals(root) && types.contains(descriptor.getTarget().getTargetType())) {
        result.add((R)descriptor);
      }
    }
    return result;
  }
}
