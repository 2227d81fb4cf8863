// Stand-in for the host.
package org.jetbrains.jps.builders;

import java.util.List;

import org.jetbrains.jps.model.JpsModel;

public abstract class BuildTargetType<T extends BuildTarget<?>> {
  /**
   * Both arguments are ignored here; the host stores them.
   */
  protected BuildTargetType(String typeId, boolean fileBased) {}

  public abstract List<T> computeAllTargets(JpsModel model);

  public abstract BuildTargetLoader<T> createLoader(JpsModel model);
}
