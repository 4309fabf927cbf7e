/*
 * A future node that describes its pending state from a completer held through a reference that
 * can be cleared.
 */
package unnamed;

public final class CompleterToStringFuture extends Node3 {
    public final CompleterFuture completer;

    public CompleterToStringFuture(CompleterFuture completerFuture) {
        this.completer = completerFuture;
    }

    @Override
    public final String pendingToString() {
        // completerRef.get() returns null once the completer has been garbage collected; in that
        // case a warning text replaces the tag.
        androidx.concurrent.futures.b completerObject = (androidx.concurrent.futures.b) this.completer.completerRef.get();
        if (completerObject == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + completerObject.a + "]";
    }
}
