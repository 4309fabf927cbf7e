package unnamed;

/**
 * Marker interface that adds no members to UseCase.
 */
public interface SearchResultMarker extends UseCase {
}
