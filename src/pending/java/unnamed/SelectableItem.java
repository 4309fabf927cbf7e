/*
 * Contract for one selectable element: it reports its position, boundary selection info, layout
 * and cross status, checks overlap with another item, and converts a selection into a path.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;

import kotlin.jvm.functions.Function1;

public interface SelectableItem {
    CrossStatus getCrossStatus();

    SelectionInfo getEnd();
    SelectionInfo getFirstInfo();
    int getIndex();
    SelectionInfo getLastInfo();
    Selection2 getLayout();
    int getOffset();
    int getSelectionId();
    SelectionInfo getStart();
    boolean isSelected();
    void observe(Function1 callback);
    boolean overlaps(SelectableItem other);
    SelectionPath toTextRange(Selection2 selection);
}
