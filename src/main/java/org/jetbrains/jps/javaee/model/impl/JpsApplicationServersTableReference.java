package org.jetbrains.jps.javaee.model.impl;

import org.jetbrains.jps.javaee.model.JpsApplicationServersTable;
import org.jetbrains.jps.model.JpsElementReference;

/** Resolves to the table among the model's global elements, or null. */
public class JpsApplicationServersTableReference extends JpsElementReference<JpsApplicationServersTable> {
  @Override
  public JpsApplicationServersTable resolve() {
    return myModel.getGlobalElements().getChild(JpsApplicationServersTableImpl.ROLE);
  }
}
