/*
 * Marker interface that adds no members of its own to UseCase.
 */
package unnamed;

public interface ChangeListener extends UseCase {
}
