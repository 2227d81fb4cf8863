// Stand-in for the host.
package org.jetbrains.jps.model;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.jps.model.ex.JpsElementBase;

public class JpsElementCollection<E extends JpsElement> extends JpsElementBase<JpsElementCollection<E>> {
  private final List<E> myElements = new ArrayList<>();

  public List<E> getElements() { return myElements; }

  @Override
  public JpsElementCollection<E> createCopy() {
    JpsElementCollection<E> copy = new JpsElementCollection<>();
    for (E element : myElements) {
      copy.myElements.add((E)((JpsElementBase<?>)element).createCopy());
    }
    return copy;
  }
}
