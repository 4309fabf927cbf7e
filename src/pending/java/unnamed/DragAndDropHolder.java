package unnamed;

/**
 * Each holder creates and owns its own drag-and-drop state.
 */
public final class DragAndDropHolder {
    public final com.mohamedrejeb.compose.dnd.d dragAndDropState;

    public DragAndDropHolder() {
        this.dragAndDropState = new com.mohamedrejeb.compose.dnd.d();
    }
}
