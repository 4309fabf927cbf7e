package unnamed;

/**
 * Marker interface that adds no members to Lifecycle2.
 */
public interface UiEventMarker extends Lifecycle2 {
}
