package unnamed;

/**
 * Marker interface that adds no members to UseCase2.
 */
public interface SearchResultMarker extends UseCase2 {
}
