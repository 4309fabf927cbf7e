/*
 * Marker annotation with no members, using Java's default retention and targets.
 */
package unnamed;

public @interface PreviewMarker {
}
