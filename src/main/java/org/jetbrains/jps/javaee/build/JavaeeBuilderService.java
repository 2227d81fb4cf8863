package org.jetbrains.jps.javaee.build;

import java.util.List;

import org.jetbrains.jps.builders.BuildTargetType;
import org.jetbrains.jps.incremental.BuilderService;
import org.jetbrains.jps.javaee.build.jspValidation.JspValidationTarget;

/** The plug-in's start: the host loads it with ServiceLoader. */
public class JavaeeBuilderService extends BuilderService {
  @Override
  public List<? extends BuildTargetType<?>> getTargetTypes() {
    return List.of(JspValidationTarget.TYPE);
  }
}
