/*
 * Final subclass that passes a flag, code, error and mask unchanged to ErrorStatus.
 */
package unnamed;

public final class FailureResult3 extends ErrorStatus {
    public FailureResult3(boolean flag, int code, Throwable error, int mask) {
        super(flag, code, error, mask);
    }
}
