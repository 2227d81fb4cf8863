// Stand-in for the host.
package com.intellij.openapi.util;

import java.util.Objects;

public class Comparing {
  public static boolean equal(Object a, Object b) { return Objects.equals(a, b); }
}
