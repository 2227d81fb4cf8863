/*
 * Models a table of application servers as a composite element that owns one library collection,
 * stored as a child of the element's container under the libraries-collection role. The nested
 * role both identifies the table within a parent element and creates fresh tables, while
 * createCopy builds a copy from an existing table.
 */
package org.jetbrains.jps.javaee.model.impl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.jps.javaee.model.JpsApplicationServersTable;
import org.jetbrains.jps.model.JpsElementCreator;
import org.jetbrains.jps.model.JpsElementReference;
import org.jetbrains.jps.model.ex.JpsCompositeElementBase;
import org.jetbrains.jps.model.ex.JpsElementChildRoleBase;
import org.jetbrains.jps.model.library.JpsLibraryCollection;
import org.jetbrains.jps.model.library.impl.JpsLibraryCollectionImpl;
import org.jetbrains.jps.model.library.impl.JpsLibraryRole;

public class JpsApplicationServersTableImpl extends JpsCompositeElementBase<JpsApplicationServersTableImpl> implements JpsApplicationServersTable {
  public static final JpsApplicationServersTableRole ROLE = new JpsApplicationServersTableRole();
  private final JpsLibraryCollection myLibraryCollection;

  /**
   * A fresh table adds a new library-collection child to its container with setChild and wraps
   * that child, so every new table starts with its own collection.
   */
  private JpsApplicationServersTableImpl() {myLibraryCollection = new JpsLibraryCollectionImpl(myContainer.setChild(JpsLibraryRole.LIBRARIES_COLLECTION_ROLE));}

  private JpsApplicationServersTableImpl(JpsCompositeElementBase<JpsApplicationServersTableImpl> original) {
    super(original);
    // Here the child is looked up with getChild rather than added, because the collection child is
    // expected to already sit in the container that super(original) sets up from the original.
    myLibraryCollection = new JpsLibraryCollectionImpl(myContainer.getChild(JpsLibraryRole.LIBRARIES_COLLECTION_ROLE));
  }

  @Override
  @NotNull
  public JpsLibraryCollection getLibraryCollection() {
    return myLibraryCollection;
  }

  @Override
  @NotNull
  public JpsApplicationServersTableImpl createCopy() {
    return new JpsApplicationServersTableImpl(this);
  }

  @NotNull
  public JpsElementReference<JpsApplicationServersTable> createReference() {
    // Returns a new reference object on each call, without reading this table's state.
    return new JpsApplicationServersTableReference();
  }

  public static class JpsApplicationServersTableRole extends JpsElementChildRoleBase<JpsApplicationServersTable>
    implements JpsElementCreator<JpsApplicationServersTable> {
    /**
     * The role name "application servers" identifies where the table sits among its parent's
     * children.
     */
    public JpsApplicationServersTableRole() { super("application servers");}

    @NotNull
    @Override
    public JpsApplicationServersTable create() {
      // Goes through the private no-argument constructor, so a table made by the role gets its
      // library collection child at once.
      return new JpsApplicationServersTableImpl();
    }
  }
}
