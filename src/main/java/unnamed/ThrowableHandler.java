/*
 * Contract pairing a test of whether a Throwable is accepted with its handling.
 */
package unnamed;

public interface ThrowableHandler {
    boolean canHandle(Throwable th);
    void onError(Throwable th);
}
