/*
 * An ErrorStatus subtype that passes its four constructor arguments unchanged to its parent.
 */
package unnamed;

public final class RetryableFailure extends ErrorStatus {
    public RetryableFailure(boolean flag, int code, Throwable cause, int flags) {
        super(flag, code, cause, flags);
    }
}
