package unnamed;

/**
 * Marker type that adds no members to UseCase.
 */
public interface ListenerHandle extends UseCase {
}
