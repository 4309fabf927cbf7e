/*
 * Marker interface that adds no members to ValueProvider3.
 */
package unnamed;

public interface ExtendedMarker extends ValueProvider3 {
}
