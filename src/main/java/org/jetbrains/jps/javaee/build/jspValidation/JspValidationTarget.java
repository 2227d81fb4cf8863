/*
 * Defines one JSP validation build target for each exploded web artifact with a non-empty output
 * path, and records which exploded EAR artifacts package it. The nested type scans all project
 * artifacts to build these targets. Each target depends on the artifact build targets of its web
 * artifact and parent EARs, and takes the web artifact's output directory as its only root.
 * Targets are identified, compared and reloaded by artifact name.
 */
package org.jetbrains.jps.javaee.build.jspValidation;

import com.intellij.openapi.util.text.StringUtil;
import com.intellij.util.SmartList;
import com.intellij.util.containers.ContainerUtil;
import com.intellij.util.containers.MultiMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.jps.builders.BuildRootIndex;
import org.jetbrains.jps.builders.BuildTarget;
import org.jetbrains.jps.builders.BuildTargetLoader;
import org.jetbrains.jps.builders.BuildTargetRegistry;
import org.jetbrains.jps.builders.BuildTargetType;
import org.jetbrains.jps.builders.TargetOutputIndex;
import org.jetbrains.jps.builders.storage.BuildDataPaths;
import org.jetbrains.jps.incremental.CompileContext;
import org.jetbrains.jps.incremental.artifacts.ArtifactBuildTarget;
import org.jetbrains.jps.indices.IgnoredFileIndex;
import org.jetbrains.jps.indices.ModuleExcludeIndex;
import org.jetbrains.jps.javaee.model.app.EarArtifactType;
import org.jetbrains.jps.javaee.model.web.WebArtifactType;
import org.jetbrains.jps.model.JpsModel;
import org.jetbrains.jps.model.artifact.JpsArtifact;
import org.jetbrains.jps.model.artifact.JpsArtifactService;
import org.jetbrains.jps.model.artifact.JpsArtifactType;
import org.jetbrains.jps.model.artifact.elements.JpsArtifactOutputPackagingElement;
import org.jetbrains.jps.model.artifact.elements.JpsCompositePackagingElement;
import org.jetbrains.jps.model.artifact.elements.JpsPackagingElement;

public class JspValidationTarget extends BuildTarget<JspValidationRootDescriptor> {
  public static final Type TYPE = new Type();
  public static final String TYPE_ID = "jsp-validation";
  private final JpsArtifact myWebArtifact;
  /**
   * Exploded EAR artifacts whose layout includes this web artifact, as found by the type's scan.
   */
  private final Collection<JpsArtifact> myParentEars;

  public JspValidationTarget(JpsArtifact webArtifact, Collection<JpsArtifact> parentEars) {
    super(TYPE);
    myWebArtifact = webArtifact;
    myParentEars = parentEars;
  }

  @Override
  public String getId() {
    return myWebArtifact.getName();
  }

  public JpsArtifact getArtifact() {
    return myWebArtifact;
  }

  public Collection<JpsArtifact> getParentEars() {
    return myParentEars;
  }

  /**
   * Identity rests on the artifact name alone, so two targets with the same name are equal even
   * with different parent EAR sets.
   */
  @Override
  public int hashCode() {
    return getId().hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof JspValidationTarget && getId().equals(((JspValidationTarget) obj).getId());
  }

  @Override
  public Collection<BuildTarget<?>> computeDependencies(BuildTargetRegistry targetRegistry, TargetOutputIndex outputIndex) {
    // Listing these artifact targets as dependencies makes the build handle the web artifact and
    // every enclosing EAR before validation.
    List<BuildTarget<?>> targets = new SmartList<>(new ArtifactBuildTarget(myWebArtifact));
    for (JpsArtifact parentEar : myParentEars) {
      targets.add(new ArtifactBuildTarget(parentEar));
    }
    return targets;
  }

  @NotNull
  @Override
  public List<JspValidationRootDescriptor> computeRootDescriptors(JpsModel model, ModuleExcludeIndex index, IgnoredFileIndex ignoredFileIndex,
                                                          BuildDataPaths dataPaths) {
    final String outputDirPath = myWebArtifact.getOutputPath();
    // A null output path gives no root and so nothing to validate; computeAllTargets already skips
    // artifacts whose path is empty.
    return outputDirPath != null ? Collections.singletonList(new JspValidationRootDescriptor(new File(outputDirPath), this)) : Collections.emptyList();
  }

  @Nullable
  @Override
  public JspValidationRootDescriptor findRootDescriptor(String rootId, BuildRootIndex rootIndex) {
    // The root id is read as a file path and matched only against descriptors of this target type;
    // the first match or null is returned.
    return ContainerUtil.getFirstItem(rootIndex.getRootDescriptors(new File(rootId), Collections.singletonList(TYPE), null));
  }

  @NotNull
  @Override
  public String getPresentableName() {
    return "Validate JSPs in '" + myWebArtifact.getName() + "'";
  }

  @NotNull
  @Override
  public Collection<File> getOutputRoots(CompileContext context) {
    return Collections.emptyList();
  }

  private static class Type extends BuildTargetType<JspValidationTarget> {
    private Type() {
      super(TYPE_ID, true);
    }

    @NotNull
    @Override
    public List<JspValidationTarget> computeAllTargets(@NotNull JpsModel model) {
      List<JpsArtifact> artifacts = JpsArtifactService.getInstance().getArtifacts(model.getProject());
      List<JpsArtifact> webArtifacts = new ArrayList<>();
      MultiMap<JpsArtifact, JpsArtifact> webArtifactsToParentEar = MultiMap.createSet();
      for (JpsArtifact artifact : artifacts) {
        // Artifacts without an output path are ignored whether web or EAR, so such an EAR never
        // counts as a parent.
        if(StringUtil.isEmpty(artifact.getOutputPath())) {
          continue;
        }
        final JpsArtifactType<?> type = artifact.getArtifactType();
        if (type.equals(WebArtifactType.EXPLODED)) {
          webArtifacts.add(artifact);
        } else if (type.equals(EarArtifactType.EXPLODED)) {
          for (JpsArtifact webArtifact : getIncludedWebArtifacts(artifact)) {
            webArtifactsToParentEar.putValue(webArtifact, artifact);
          }
        }
      }
      List<JspValidationTarget> targets = new SmartList<>();
      // Only web artifacts that passed the output-path filter become targets; a packaged web
      // artifact with no output path gets none even when an EAR includes it.
      for (JpsArtifact webArtifact : webArtifacts) {
        final Collection<JpsArtifact> parentEars = webArtifactsToParentEar.get(webArtifact);
        targets.add(new JspValidationTarget(webArtifact, parentEars));
      }
      return targets;
    }

    /**
     * Searches exactly two levels: composite children of the root, then their direct children that
     * output another artifact. An artifact-output element inside a directory under the root is
     * found, while one placed directly under the root, or two directories deep, is not.
     */
    private static List<JpsArtifact> getIncludedWebArtifacts(JpsArtifact artifact) {
      final List<JpsArtifact> webArtifacts = new ArrayList<>();
      for (JpsPackagingElement element : artifact.getRootElement().getChildren()) {
        if(element instanceof JpsCompositePackagingElement) {
          for (JpsPackagingElement child : ((JpsCompositePackagingElement)element).getChildren()) {
            if (child instanceof JpsArtifactOutputPackagingElement) {
              // Unresolvable references give null and are skipped, as are included artifacts of
              // any other type.
              final JpsArtifact includedArtifact = ((JpsArtifactOutputPackagingElement)child).getArtifactReference().resolve();
              if (includedArtifact != null && includedArtifact.getArtifactType().equals(WebArtifactType.EXPLODED)) {
                webArtifacts.add(includedArtifact);
              }
            }
          }
        }
      }
      return webArtifacts;
    }

    @NotNull
    @Override
    public BuildTargetLoader<JspValidationTarget> createLoader(@NotNull JpsModel model) {
      // Targets are recomputed from the model and indexed by artifact name; Collectors.toMap needs
      // those names to be distinct and throws IllegalStateException on a repeat.
      Map<String, JspValidationTarget> targetById = computeAllTargets(model).stream().collect(Collectors.toMap(
        t -> t.getId(), Function.identity()));
      return new BuildTargetLoader<JspValidationTarget>() {
        @Nullable
        @Override
        public JspValidationTarget createTarget(@NotNull String targetId) {
          // An id that matches no current artifact gives null.
          return targetById.get(targetId);
        }
      };
    }
  }
}
