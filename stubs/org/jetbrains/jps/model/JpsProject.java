// Stand-in for the host.
package org.jetbrains.jps.model;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.jps.model.artifact.JpsArtifact;

public class JpsProject {
  private final List<JpsArtifact> myArtifacts = new ArrayList<>();

  public List<JpsArtifact> getArtifacts() { return myArtifacts; }
}
