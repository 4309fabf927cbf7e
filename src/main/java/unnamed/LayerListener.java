package unnamed;

/**
 * Adds no members of its own to UseCase.
 */
public interface LayerListener extends UseCase {
}
