package unnamed;

/**
 * Adds no members to UseCase2.
 */
public interface TextStyleProvider extends UseCase2 {}
