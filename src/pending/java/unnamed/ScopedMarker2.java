package unnamed;

/**
 * Marker interface that adds no members to UseCase2.
 */
public interface ScopedMarker2 extends UseCase2 {
}
