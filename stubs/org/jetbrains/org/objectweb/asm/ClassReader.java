// Stand-in for the host.
package org.jetbrains.org.objectweb.asm;

import java.io.IOException;
import java.io.InputStream;

/**
 * This stub subclasses ASM's reader, while the host's class is a repackaged copy rather than a
 * subclass.
 */
public class ClassReader extends org.objectweb.asm.ClassReader {
  public ClassReader(InputStream inputStream) throws IOException { super(inputStream); }
}
