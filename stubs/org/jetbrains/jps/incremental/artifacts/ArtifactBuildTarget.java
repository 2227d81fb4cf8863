// Stand-in for the host.
package org.jetbrains.jps.incremental.artifacts;

import org.jetbrains.jps.builders.BuildRootDescriptor;
import org.jetbrains.jps.builders.BuildTarget;
import org.jetbrains.jps.model.artifact.JpsArtifact;

public class ArtifactBuildTarget extends BuildTarget<BuildRootDescriptor> {
  private final JpsArtifact myArtifact;

  public ArtifactBuildTarget(JpsArtifact artifact) {
    // No target type is passed here; the host passes its artifact target type.
    super(null);
    myArtifact = artifact;
  }

  @Override
  public String getId() { return myArtifact.getName(); }
}
