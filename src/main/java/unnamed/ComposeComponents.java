package unnamed;

/**
 * Checks a value that a graph supplies without a provider.
 */
public final class ComposeComponents {
    private ComposeComponents() {}

    /** Throws NullPointerException when the value is null, as a provided value is checked. */
    public static <T> T checkProvidedNotNull(T value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }
}
