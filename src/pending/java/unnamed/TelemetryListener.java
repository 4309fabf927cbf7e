/*
 * Adds no members of its own; it only extends RequestFactory under another type name.
 */
package unnamed;

public interface TelemetryListener extends RequestFactory {
}
