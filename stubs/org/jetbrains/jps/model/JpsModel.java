// Stand-in for the host.
package org.jetbrains.jps.model;

public class JpsModel {
  private final JpsProject myProject = new JpsProject();
  private final JpsElementContainer myGlobalElements = new JpsElementContainer();

  public JpsProject getProject() { return myProject; }

  public JpsElementContainer getGlobalElements() { return myGlobalElements; }
}
