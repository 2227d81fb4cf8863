// Stand-in for the host.
package com.intellij.util.containers;

import java.util.*;

/**
 * Unlike the host's MultiMap, which wraps a map rather than being one, this stub is itself a
 * HashMap.
 */
public class MultiMap<K, V> extends HashMap<K, Collection<V>> {
  public static <K, V> MultiMap<K, V> createSet() { return new MultiMap<>(); }

  public void putValue(K key, V value) { computeIfAbsent(key, k -> new LinkedHashSet<>()).add(value); }

  public Collection<V> get(Object key) { return getOrDefault(key, Set.of()); }
}
