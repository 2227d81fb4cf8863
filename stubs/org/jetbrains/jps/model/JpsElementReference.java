// Stand-in for the host.
package org.jetbrains.jps.model;

public abstract class JpsElementReference<T> {
  protected JpsModel myModel;

  /**
   * This stub only stores the model, while the host's version also registers the reference with
   * it.
   */
  public JpsElementReference<T> asExternal(JpsModel model) {
    myModel = model;
    return this;
  }

  public abstract T resolve();
}
