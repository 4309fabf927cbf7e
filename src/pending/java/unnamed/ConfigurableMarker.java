package unnamed;

/**
 * Adds no members. Any implementer is a UseCase2.
 */
public interface ConfigurableMarker extends UseCase2 {}
