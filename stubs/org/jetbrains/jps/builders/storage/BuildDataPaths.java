// Stand-in for the host.
package org.jetbrains.jps.builders.storage;

public interface BuildDataPaths {
}
