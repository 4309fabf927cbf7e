/*
 * Immutable holder for one Throwable, fixed at construction.
 */
package unnamed;

public final class ThrowableHolder {
    public final Throwable throwable;

    public ThrowableHolder(Throwable throwable) {
        this.throwable = throwable;
    }
}
