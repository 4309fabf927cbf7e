/*
 * Marker interface that adds no members of its own to CommonMarker.
 */
package unnamed;

public interface ScopedEventSource extends CommonMarker {
}
