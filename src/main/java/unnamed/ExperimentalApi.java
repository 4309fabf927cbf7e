/*
 * Marker annotation with no members; since it declares no retention or target, Java's defaults
 * apply.
 */
package unnamed;

public @interface ExperimentalApi {
}
