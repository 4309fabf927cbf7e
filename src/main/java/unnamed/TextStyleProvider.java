package unnamed;

/**
 * Adds no members to UseCase.
 */
public interface TextStyleProvider extends UseCase {}
