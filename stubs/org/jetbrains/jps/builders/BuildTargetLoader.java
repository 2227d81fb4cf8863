// Stand-in for the host.
package org.jetbrains.jps.builders;

public abstract class BuildTargetLoader<T extends BuildTarget<?>> {
  public abstract T createTarget(String targetId);
}
