// Stand-in for the host.
package com.intellij.util.containers;

import java.util.Collection;

public class ContainerUtil {
  /**
   * A null collection throws here; the host returns null.
   */
  public static <T> T getFirstItem(Collection<T> items) { return items.isEmpty() ? null : items.iterator().next(); }
}
