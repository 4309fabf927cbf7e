package unnamed;

/**
 * Marker interface that adds no members to UseCase2.
 */
public interface UseCaseMarker extends UseCase2 {
}
