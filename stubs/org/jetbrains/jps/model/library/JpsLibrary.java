// Stand-in for the host.
package org.jetbrains.jps.model.library;

import org.jetbrains.jps.model.ex.JpsElementBase;

public class JpsLibrary extends JpsElementBase<JpsLibrary> {
  /**
   * This stub's copy is a blank library, while the host's copy keeps the name, type and roots.
   */
  @Override
  public JpsLibrary createCopy() { return new JpsLibrary(); }
}
