// Stand-in for the host.
package org.jetbrains.jps.model.artifact.elements;

import java.util.List;

public class JpsCompositePackagingElement implements JpsPackagingElement {
  private final List<JpsPackagingElement> myChildren;

  public JpsCompositePackagingElement(JpsPackagingElement... children) { myChildren = List.of(children); }

  public List<JpsPackagingElement> getChildren() { return myChildren; }
}
