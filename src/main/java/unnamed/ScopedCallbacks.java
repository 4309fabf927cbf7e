/*
 * Marker interface that adds nothing beyond what UseCaseParams declares.
 */
package unnamed;

public interface ScopedCallbacks extends UseCaseParams {
}
