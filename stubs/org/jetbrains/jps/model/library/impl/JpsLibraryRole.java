// Stand-in for the host.
package org.jetbrains.jps.model.library.impl;

import org.jetbrains.jps.model.ex.*;
import org.jetbrains.jps.model.library.JpsLibrary;

public class JpsLibraryRole {
  public static final JpsElementCollectionRole<JpsLibrary> LIBRARIES_COLLECTION_ROLE = JpsElementCollectionRole.create(JpsElementChildRoleBase.create("library"));
}
