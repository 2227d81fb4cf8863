// Stand-in for the host.
package org.jetbrains.jps.model;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.jps.model.ex.JpsElementBase;

public class JpsElementContainer {
  private final Map<JpsElementChildRole<?>, JpsElement> myChildren = new HashMap<>();

  public JpsElementContainer() {}

  public JpsElementContainer(JpsElementContainer original) {
    original.myChildren.forEach((role, child) -> myChildren.put(role, ((JpsElementBase<?>)child).createCopy()));
  }

  /**
   * This stub only stores the child, while the host's container also sets the child's parent and
   * fires an element-added event.
   */
  public <T extends JpsElement> T setChild(JpsElementChildRole<T> role) {
    T child = ((JpsElementCreator<T>)role).create();
    myChildren.put(role, child);
    return child;
  }

  public <T extends JpsElement> T getChild(JpsElementChildRole<T> role) { return (T)myChildren.get(role); }
}
