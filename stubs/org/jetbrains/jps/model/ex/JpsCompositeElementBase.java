// Stand-in for the host.
package org.jetbrains.jps.model.ex;

import org.jetbrains.jps.model.JpsElementContainer;

public abstract class JpsCompositeElementBase<E extends JpsCompositeElementBase<E>> extends JpsElementBase<E> {
  protected JpsElementContainer myContainer = new JpsElementContainer();

  protected JpsCompositeElementBase() {}

  protected JpsCompositeElementBase(JpsCompositeElementBase<E> original) { myContainer = new JpsElementContainer(original.myContainer); }
}
