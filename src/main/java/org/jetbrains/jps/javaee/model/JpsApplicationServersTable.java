/*
 * A model element that exposes a collection of libraries, which its annotation marks as never
 * null.
 */
package org.jetbrains.jps.javaee.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.jps.model.JpsElement;
import org.jetbrains.jps.model.library.JpsLibraryCollection;

public interface JpsApplicationServersTable extends JpsElement {
  @NotNull
  JpsLibraryCollection getLibraryCollection();
}
