/*
 * Abstract base for types that expose a Throwable through getThrowable, with no state of its own.
 */
package unnamed;

public abstract class ThrowableHolder2 {
    public abstract Throwable getThrowable();
}
