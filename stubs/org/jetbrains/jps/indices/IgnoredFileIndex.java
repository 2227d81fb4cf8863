// Stand-in for the host.
package org.jetbrains.jps.indices;

public interface IgnoredFileIndex {
}
