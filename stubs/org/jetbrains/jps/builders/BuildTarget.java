// Stand-in for the host.
package org.jetbrains.jps.builders;

import java.io.File;
import java.util.*;

import org.jetbrains.jps.builders.storage.BuildDataPaths;
import org.jetbrains.jps.incremental.CompileContext;
import org.jetbrains.jps.indices.*;
import org.jetbrains.jps.model.JpsModel;

public abstract class BuildTarget<R extends BuildRootDescriptor> {
  private final BuildTargetType<?> myTargetType;

  protected BuildTarget(BuildTargetType<?> targetType) { myTargetType = targetType; }

  public BuildTargetType<?> getTargetType() { return myTargetType; }

  public abstract String getId();

  /**
   * These methods have default bodies here; the host declares getPresentableName,
   * computeDependencies and getOutputRoots abstract.
   */
  public String getPresentableName() { return getId(); }

  public Collection<BuildTarget<?>> computeDependencies(BuildTargetRegistry targetRegistry, TargetOutputIndex outputIndex) { return List.of(); }

  public List<R> computeRootDescriptors(JpsModel model, ModuleExcludeIndex index, IgnoredFileIndex ignoredFileIndex, BuildDataPaths dataPaths) { return List.of(); }

  public R findRootDescriptor(String rootId, BuildRootIndex rootIndex) { return null; }

  public Collection<File> getOutputRoots(CompileContext context) { return List.of(); }
}
