package unnamed;

/** Failing checks: {@link #fail} throws an IllegalStateException with the message. */
public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
