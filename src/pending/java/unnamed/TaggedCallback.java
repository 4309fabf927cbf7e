package unnamed;

/**
 * Adds no members beyond UseCase2 and serves only as a distinct type.
 */
public interface TaggedCallback extends UseCase2 {}
