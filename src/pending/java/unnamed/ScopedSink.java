/*
 * Interface that only extends SessionMarker and declares no members of its own.
 */
package unnamed;

public interface ScopedSink extends SessionMarker {
}
