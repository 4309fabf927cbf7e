package unnamed;

/**
 * Adds no members of its own to UseCase2.
 */
public interface LayerListener extends UseCase2 {
}
