/*
 * A model element holding a URL and a relative path, both readable and settable.
 */
package org.jetbrains.jps.javaee.model.web;

import org.jetbrains.jps.model.JpsElement;

public interface JpsWebRoot extends JpsElement {
  String getUrl();

  void setUrl(String url);

  String getRelativePath();

  void setRelativePath(String relativePath);
}
