/*
 * An ErrorStatus subtype that passes all four constructor arguments unchanged to ErrorStatus.
 */
package unnamed;

public final class FailureResult4 extends ErrorStatus {
    public FailureResult4(boolean flag, int code, Throwable cause, int options) {
        super(flag, code, cause, options);
    }
}
