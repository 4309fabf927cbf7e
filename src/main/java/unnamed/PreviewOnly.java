/*
 * Marker annotation with no members, kept at default class retention.
 */
package unnamed;

public @interface PreviewOnly {
}
