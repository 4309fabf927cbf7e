/*
 * ErrorStatus subtype that forwards its four constructor arguments to the superclass unchanged.
 */
package unnamed;

public final class ThrowableResult extends ErrorStatus {
    public ThrowableResult(boolean z, int i, Throwable th, int i2) {
        super(z, i, th, i2);
    }
}
