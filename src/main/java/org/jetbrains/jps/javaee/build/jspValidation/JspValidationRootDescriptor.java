/*
 * Ties one root folder to its JSP-validation target. The root's path serves as its id, so the id
 * text depends on how the File was built ("out/A" in the tests).
 */
package org.jetbrains.jps.javaee.build.jspValidation;

import java.io.File;

import org.jetbrains.jps.builders.BuildRootDescriptor;

public class JspValidationRootDescriptor extends BuildRootDescriptor {
  private final File myRoot;
  private final JspValidationTarget myTarget;

  public JspValidationRootDescriptor(File root, JspValidationTarget target) {
    myRoot = root;
    myTarget = target;
  }

  @Override
  public String getRootId() {
    return myRoot.getPath();
  }

  @Override
  public File getRootFile() {
    return myRoot;
  }

  @Override
  public JspValidationTarget getTarget() {
    return myTarget;
  }
}
