/*
 * Holds a web root as a pair of a URL and a relative path, which can be grouped into collections
 * through the public collection role. Both setters compare old and new values and fire a change
 * event only when the value differs. applyChanges copies a modified element's values through those
 * same setters.
 */
package org.jetbrains.jps.javaee.model.web.impl;

import com.intellij.openapi.util.Comparing;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.jps.javaee.model.web.JpsWebRoot;
import org.jetbrains.jps.model.JpsElementChildRole;
import org.jetbrains.jps.model.ex.JpsElementBase;
import org.jetbrains.jps.model.ex.JpsElementChildRoleBase;
import org.jetbrains.jps.model.ex.JpsElementCollectionRole;

public class JpsWebRootImpl extends JpsElementBase<JpsWebRootImpl> implements JpsWebRoot {
  /**
   * Kept private; other code reaches web roots through COLLECTION_ROLE, which wraps this role.
   */
  private static final JpsElementChildRole<JpsWebRoot> ROLE = JpsElementChildRoleBase.create("web root");
  public static final JpsElementCollectionRole<JpsWebRoot> COLLECTION_ROLE = JpsElementCollectionRole.create(ROLE);

  private String myUrl;
  private String myRelativePath;

  public JpsWebRootImpl(String url, String relativePath) {
    myUrl = url;
    myRelativePath = relativePath;
  }

  private JpsWebRootImpl(JpsWebRootImpl original) {
    myUrl = original.myUrl;
    myRelativePath = original.myRelativePath;
  }

  @NotNull
  @Override
  public JpsWebRootImpl createCopy() {
    return new JpsWebRootImpl(this);
  }

  @Override
  public void applyChanges(@NotNull JpsWebRootImpl modified) {
    // Going through the setters means each field fires its own event only if it differs, so
    // applying an identical copy fires nothing.
    setUrl(modified.myUrl);
    setRelativePath(modified.myRelativePath);
  }

  @Override
  public String getUrl() {
    return myUrl;
  }

  @Override
  public void setUrl(String url) {
    // Comparing.equal treats two nulls as equal, so setting null over null, or the same URL twice,
    // fires no event.
    if (!Comparing.equal(myUrl, url)) {
      myUrl = url;
      fireElementChanged();
    }
  }

  @Override
  public String getRelativePath() {
    return myRelativePath;
  }

  @Override
  public void setRelativePath(String relativePath) {
    // The same rule as for the URL: a change event fires only when the relative path actually
    // changes, nulls included.
    if (!Comparing.equal(myRelativePath, relativePath)) {
      myRelativePath = relativePath;
      fireElementChanged();
    }
  }
}
