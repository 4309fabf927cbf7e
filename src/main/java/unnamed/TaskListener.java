package unnamed;

/**
 * Marker interface; it adds no members to UseCase.
 */
public interface TaskListener extends UseCase {
}
