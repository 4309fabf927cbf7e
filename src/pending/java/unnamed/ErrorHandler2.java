/*
 * handle never returns normally: throw null raises a NullPointerException on every call.
 */
package unnamed;

public final class ErrorHandler2
extends ErrorHandlerBase {
    @Override
    public final boolean handle(Throwable throwable) {
        throw null;
    }
}
