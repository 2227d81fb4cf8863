// Stand-in for the host.
package org.jetbrains.jps.incremental;

public interface CompileContext {
}
