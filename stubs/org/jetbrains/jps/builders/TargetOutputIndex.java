// Stand-in for the host.
package org.jetbrains.jps.builders;

public interface TargetOutputIndex {
}
