package unnamed;

/**
 * Adds no members beyond UseCase and serves only as a distinct type.
 */
public interface TaggedCallback extends UseCase {}
