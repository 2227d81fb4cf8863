// Stand-in for the host.
package com.intellij.util;

import java.util.ArrayList;

public class SmartList<E> extends ArrayList<E> {
  public SmartList() {}

  public SmartList(E element) { add(element); }
}
