/*
 * Base result carrying a success flag, an int code and an optional cause, where a constructor mask
 * can replace code and cause with defaults.
 */
package unnamed;

public abstract class ErrorStatus {
    public final boolean success;
    public final int code;
    public final Throwable cause;

    public ErrorStatus(boolean success, int code, Throwable cause, int defaultsMask) {
        int resolvedCode;
        // Mask value 2 forces code to 0 and mask value 4 forces cause to null; for example mask 6
        // gives code 0 and cause null, whatever was passed.
        if ((defaultsMask & 2) != 0) {
            resolvedCode = 0;
        } else {
            resolvedCode = code;
        }
        Throwable resolvedCause = cause;
        if ((defaultsMask & 4) != 0) {
            resolvedCause = null;
        }
        this.success = success;
        this.code = resolvedCode;
        this.cause = resolvedCause;
    }
}
