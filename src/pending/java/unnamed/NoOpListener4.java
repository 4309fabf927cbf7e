package unnamed;

/**
 * Adds no behavior of its own and relies on interface defaults.
 */
public final class NoOpListener4 implements ChangeListener {}
