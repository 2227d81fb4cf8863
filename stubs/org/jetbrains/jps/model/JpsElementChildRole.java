// Stand-in for the host.
package org.jetbrains.jps.model;

public interface JpsElementChildRole<E extends JpsElement> {
}
