/*
 * Clock3 whose getTimeMillis forwards to selectionController.m with the stored isStart flag and
 * returns that long unchanged.
 */
package unnamed;

public final class TextSelectionStartPosition implements Clock3 {
    public final androidx.compose.foundation.text.selection.j selectionController;
    public final boolean isStart;

    public TextSelectionStartPosition(androidx.compose.foundation.text.selection.j selectionController, boolean z) {
        this.selectionController = selectionController;
        this.isStart = z;
    }

    @Override
    public final long getTimeMillis() {
        return this.selectionController.m(this.isStart);
    }
}
