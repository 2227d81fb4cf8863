// Stand-in for the host.
package org.jetbrains.jps.model.ex;

import org.jetbrains.jps.model.JpsElement;

public abstract class JpsElementBase<E extends JpsElementBase<E>> implements JpsElement {
  private int myModificationCount;

  public abstract E createCopy();

  public void applyChanges(E modified) {}

  /**
   * This stub only counts changes, while the host's version notifies the model's event dispatcher.
   */
  protected void fireElementChanged() { myModificationCount++; }

  public int getModificationCount() { return myModificationCount; }
}
