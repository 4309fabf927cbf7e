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
}
