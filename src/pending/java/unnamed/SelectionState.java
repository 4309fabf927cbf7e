/*
 * Read-only view of a selection: current selection, items and enabled flag.
 */
package unnamed;

import java.util.List;

public interface SelectionState {

    AnimatorHandle getSelection();

    List getItems();

    boolean isEnabled();

}
