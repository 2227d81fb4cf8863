// Stand-in for the host.
package org.jetbrains.jps.incremental;

import java.util.List;

import org.jetbrains.jps.builders.BuildTargetType;

public abstract class BuilderService {
  /**
   * Abstract here; the host returns an empty list.
   */
  public abstract List<? extends BuildTargetType<?>> getTargetTypes();
}
