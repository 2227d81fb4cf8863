// Stand-in for the host.
package org.jetbrains.jps.model.ex;

import org.jetbrains.jps.model.JpsElement;
import org.jetbrains.jps.model.JpsElementChildRole;

public class JpsElementChildRoleBase<E extends JpsElement> implements JpsElementChildRole<E> {
  /**
   * The name is dropped here; the host keeps it for toString.
   */
  protected JpsElementChildRoleBase(String name) {}

  public static <E extends JpsElement> JpsElementChildRoleBase<E> create(String name) { return new JpsElementChildRoleBase<>(name); }
}
