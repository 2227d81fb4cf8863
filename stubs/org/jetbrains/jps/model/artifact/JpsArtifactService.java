// Stand-in for the host.
package org.jetbrains.jps.model.artifact;

import java.util.List;

import org.jetbrains.jps.model.JpsProject;

public class JpsArtifactService {
  /**
   * Returns a new object on each call; the host returns a registered service.
   */
  public static JpsArtifactService getInstance() { return new JpsArtifactService(); }

  public List<JpsArtifact> getArtifacts(JpsProject project) { return project.getArtifacts(); }
}
