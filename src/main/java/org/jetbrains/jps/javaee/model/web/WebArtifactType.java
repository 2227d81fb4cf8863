/*
 * A single-constant artifact type; the example's web artifacts use EXPLODED.
 */
package org.jetbrains.jps.javaee.model.web;

import org.jetbrains.jps.model.artifact.JpsArtifactType;

public enum WebArtifactType implements JpsArtifactType<Void> {
  EXPLODED
}
