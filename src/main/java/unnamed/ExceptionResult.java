/*
 * A NetworkResult that only holds the Throwable passed to its constructor.
 */
package unnamed;

public final class ExceptionResult extends NetworkResult {
    public final Throwable cause;

    public ExceptionResult(Throwable cause) {
        this.cause = cause;
    }
}
