package unnamed;

/**
 * Marker interface; it adds no members to UseCase2.
 */
public interface TaskListener extends UseCase2 {
}
