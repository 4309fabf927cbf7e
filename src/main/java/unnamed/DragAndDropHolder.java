/*
 * Holds one DragAndDropState, created with the holder and never replaced, since the field is
 * final.
 */
package unnamed;

import com.mohamedrejeb.compose.dnd.DragAndDropState;

public final class DragAndDropHolder {
    public final DragAndDropState dragAndDropState;

    public DragAndDropHolder() {
        this.dragAndDropState = new DragAndDropState();
    }
}
