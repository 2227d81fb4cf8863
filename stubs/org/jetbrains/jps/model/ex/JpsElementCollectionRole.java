// Stand-in for the host.
package org.jetbrains.jps.model.ex;

import org.jetbrains.jps.model.*;

public class JpsElementCollectionRole<E extends JpsElement> extends JpsElementChildRoleBase<JpsElementCollection<E>>
  implements JpsElementCreator<JpsElementCollection<E>> {
  private JpsElementCollectionRole() { super(null); }

  /**
   * The role argument is ignored here; the host keeps it.
   */
  public static <E extends JpsElement> JpsElementCollectionRole<E> create(JpsElementChildRole<E> role) {
    return new JpsElementCollectionRole<>();
  }

  @Override
  public JpsElementCollection<E> create() { return new JpsElementCollection<>(); }
}
