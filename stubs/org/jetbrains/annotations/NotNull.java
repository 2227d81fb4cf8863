// Stand-in for the host.
package org.jetbrains.annotations;

public @interface NotNull {
}
