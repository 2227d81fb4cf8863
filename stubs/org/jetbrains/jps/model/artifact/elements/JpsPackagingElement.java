// Stand-in for the host.
package org.jetbrains.jps.model.artifact.elements;

public interface JpsPackagingElement {
}
