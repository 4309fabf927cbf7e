package unnamed;

/**
 * Single-method source of a value. Whether it is computed on each call is up to the
 * implementation.
 */
public interface ValueProvider {
    Object provideValue();
}
