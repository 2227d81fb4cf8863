// Stand-in for the host.
package org.jetbrains.jps.model.artifact;

import org.jetbrains.jps.model.artifact.elements.JpsCompositePackagingElement;

public class JpsArtifact {
  private final String myName;
  private final String myOutputPath;
  private final JpsArtifactType<?> myArtifactType;
  private final JpsCompositePackagingElement myRootElement;

  public JpsArtifact(String name, String outputPath, JpsArtifactType<?> artifactType, JpsCompositePackagingElement rootElement) {
    myName = name;
    myOutputPath = outputPath;
    myArtifactType = artifactType;
    myRootElement = rootElement;
  }

  public String getName() { return myName; }

  public String getOutputPath() { return myOutputPath; }

  public JpsArtifactType<?> getArtifactType() { return myArtifactType; }

  public JpsCompositePackagingElement getRootElement() { return myRootElement; }
}
