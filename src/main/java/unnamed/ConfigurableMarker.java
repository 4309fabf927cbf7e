package unnamed;

/**
 * Adds no members. Any implementer is a UseCase.
 */
public interface ConfigurableMarker extends UseCase {}
