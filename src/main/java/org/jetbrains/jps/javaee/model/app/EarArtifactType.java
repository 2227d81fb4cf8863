/*
 * A single-constant artifact type; the example's EAR artifacts use EXPLODED.
 */
package org.jetbrains.jps.javaee.model.app;

import org.jetbrains.jps.model.artifact.JpsArtifactType;

public enum EarArtifactType implements JpsArtifactType<Void> {
  EXPLODED
}
