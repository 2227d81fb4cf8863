// Stand-in for the host.
package org.jetbrains.jps.model.artifact;

public interface JpsArtifactType<P> {
}
