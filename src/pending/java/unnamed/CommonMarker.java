/*
 * A marker interface that adds no members to ComposeStateHolder.
 */
package unnamed;

public interface CommonMarker extends ComposeStateHolder {
}
