package unnamed;

/**
 * Marker interface that adds no members to UseCase.
 */
public interface ScopedMarker2 extends UseCase {
}
