package unnamed;

/**
 * Marker type that adds no members to UseCase2.
 */
public interface ListenerHandle extends UseCase2 {
}
