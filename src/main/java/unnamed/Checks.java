package unnamed;

/**
 * throwIllegalArgument never returns normally.
 */
public abstract class Checks {

    /**
     * Throws IllegalArgumentException with the desired message.
     *
     * @param message message of the exception
     */
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalStateException with [message] unless [condition] holds (Hilt's Preconditions.checkState). */
    public static final void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
