/*
 * Adds no members; it only makes TelemetryHost a supertype.
 */
package unnamed;

public interface SharedMarkerType extends TelemetryHost {
}
