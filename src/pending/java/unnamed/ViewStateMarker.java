/*
 * Declares no members of its own beyond those inherited from BaseStateMarker.
 */
package unnamed;

public interface ViewStateMarker extends BaseStateMarker {
}
