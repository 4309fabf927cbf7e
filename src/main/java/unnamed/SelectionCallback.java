/*
 * Marker interface adding no members to LoggedFlowUseCase, only a distinct type.
 */
package unnamed;

public interface SelectionCallback extends LoggedFlowUseCase {
}
