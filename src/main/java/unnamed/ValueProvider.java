package unnamed;

/**
 * Single-method source of a value. Whether it is computed on each call is up to the
 * implementation.
 */
public interface ValueProvider<T> {
    T provideValue();

    /** The value given now, read as {@code value} from Kotlin. */
    default T getValue() {
        return provideValue();
    }
}
