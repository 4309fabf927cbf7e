/*
 * Builds an ErrorStatus subtype and passes all four arguments unchanged to the parent constructor.
 */
package unnamed;

public final class WrappedException extends ErrorStatus {
    public WrappedException(boolean b, int i, Throwable th, int i2) {
        super(b, i, th, i2);
    }
}
