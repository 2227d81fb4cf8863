// Stand-in for the host.
package org.jetbrains.jps.model.library.impl;

import java.util.List;

import org.jetbrains.jps.model.JpsElementCollection;
import org.jetbrains.jps.model.library.*;

public class JpsLibraryCollectionImpl implements JpsLibraryCollection {
  private final JpsElementCollection<JpsLibrary> myCollection;

  public JpsLibraryCollectionImpl(JpsElementCollection<JpsLibrary> collection) { myCollection = collection; }

  @Override
  public List<JpsLibrary> getLibraries() { return myCollection.getElements(); }
}
