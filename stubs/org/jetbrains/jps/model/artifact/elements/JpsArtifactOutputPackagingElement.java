// Stand-in for the host.
package org.jetbrains.jps.model.artifact.elements;

import org.jetbrains.jps.model.JpsElementReference;
import org.jetbrains.jps.model.JpsModel;
import org.jetbrains.jps.model.artifact.JpsArtifact;

public class JpsArtifactOutputPackagingElement implements JpsPackagingElement {
  private final JpsElementReference<JpsArtifact> myReference;

  public JpsArtifactOutputPackagingElement(JpsModel model, String artifactName) {
    myReference = new JpsElementReference<JpsArtifact>() {
      @Override
      public JpsArtifact resolve() { return myModel.getProject().getArtifacts().stream().filter(a -> a.getName().equals(artifactName)).findFirst().orElse(null); }
    }.asExternal(model);
  }

  public JpsElementReference<JpsArtifact> getArtifactReference() { return myReference; }
}
