/*
 * Marker interface extending BaseMarker and declaring no members of its own.
 */
package unnamed;

public interface SettingsMarker extends BaseMarker {
}
