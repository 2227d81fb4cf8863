// Stand-in for the host.
package com.intellij.openapi.util.text;

public class StringUtil {
  public static boolean isEmpty(String s) { return s == null || s.isEmpty(); }
}
