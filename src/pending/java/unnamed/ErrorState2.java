/*
 * Wraps a Throwable as a ResponseResult, keeping it as cause.
 */
package unnamed;

public final class ErrorState2 implements ResponseResult {
    public final Throwable cause;

    public ErrorState2(Throwable th) {
        this.cause = th;
    }
}
