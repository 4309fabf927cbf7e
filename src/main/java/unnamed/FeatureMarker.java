/*
 * Marker subtype of LoggedFlowUseCase that declares no members of its own.
 */
package unnamed;

public interface FeatureMarker extends LoggedFlowUseCase {
}
