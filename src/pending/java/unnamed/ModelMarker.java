/*
 * Marker interface that adds no members to Labelled; implementing it only tags a type.
 */
package unnamed;

public interface ModelMarker extends Labelled {
}
