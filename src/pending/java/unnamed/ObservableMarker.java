package unnamed;

/**
 * Marker interface that adds no members to UseCase2.
 */
public interface ObservableMarker extends UseCase2
{
}
