/*
 * Describes a selection confined to one selectable item, holding start and end offsets, a handle
 * flag, a Selection2 and one SelectionInfo that serves as start, end and both anchors.
 * getCrossStatus derives direction from the offsets, overlaps reports whether two layouts differ,
 * and toTextRange stores a Selection2 with a consistent crossed flag in a SelectionPath keyed by
 * the info's id.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;

import kotlin.jvm.functions.Function1;

public final class SingleSelectionLayout implements SelectableItem {

    public final boolean startHandle;
    public final int startOffset;
    public final int endOffset;
    public final Selection2 selection;
    public final SelectionInfo info;

    public SingleSelectionLayout(
            boolean startHandle,
            int startOffset,
            int endOffset,
            Selection2 selection,
            SelectionInfo info
    ) {
        this.startHandle = startHandle;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.selection = selection;
        this.info = info;
    }

    @Override
    public int getIndex() {
        return 1;
    }

    @Override
    public boolean isSelected() {
        return startHandle;
    }

    @Override
    public SelectionInfo getStart() {
        return info;
    }

    @Override
    public SelectionInfo getEnd() {
        return info;
    }

    @Override
    public int getSelectionId() {
        return endOffset;
    }

    @Override
    public CrossStatus getCrossStatus() {
        // Differing offsets decide the status directly, e.g. start 5 and end 2 gives CROSSED; only
        // equal offsets fall back to the info's own cross status.
        if (startOffset < endOffset) {
            return CrossStatus.NOT_CROSSED;
        } else if (startOffset > endOffset) {
            return CrossStatus.CROSSED;
        }
        return info.crossStatus();
    }

    @Override
    public Selection2 getLayout() {
        return selection;
    }

    @Override
    public SelectionInfo getAnchorStart() {
        return info;
    }

    @Override
    public SelectionInfo getAnchorEnd() {
        return info;
    }

    @Override
    public int getOffset() {
        return startOffset;
    }

    @Override
    public void observe(Function1 observer) {
    }

    @Override
    public boolean overlaps(SelectableItem other) {
        // Returns true whenever the two items cannot be compared, including a null selection or an
        // item of another type; otherwise true means some offset, the handle flag or the info's
        // id, start or end differs.
        if (this.selection == null || other == null || !(other instanceof SingleSelectionLayout)) {
            return true;
        }
        SingleSelectionLayout otherLayout = (SingleSelectionLayout) other;
        return startOffset != otherLayout.startOffset
                || endOffset != otherLayout.endOffset
                || startHandle != otherLayout.startHandle
                || info.id != otherLayout.info.id
                || info.start != otherLayout.info.start
                || info.end != otherLayout.info.end;
    }

    @Override
    public SelectionPath toTextRange(Selection2 selection) {
        // Flip handlesCrossed when it disagrees with the order of the start and end offsets.
        final Selection2 updatedSelection =
                (!selection.handlesCrossed && selection.start.offset > selection.end.offset) ||
                        (selection.handlesCrossed && selection.start.offset <= selection.end.offset)
                        ? Selection2.copy(selection, null, null, !selection.handlesCrossed, 3)
                        : selection;
        final long selectableId = info.id;
        // The shared empty path is read but not used.
        final SelectionPath emptyPath = ZeroConstants.ZERO;
        final SelectionPath selectionRange = new SelectionPath();
        // e.g. a Selection2 with start offset 8, end offset 3 and handlesCrossed false is stored
        // as a copy with the flag set to true, under key info.id.
        selectionRange.set(selectableId, updatedSelection);
        return selectionRange;
    }

    @Override
    public String toString() {
        return "SingleSelectionLayout(isStartHandle=" + startHandle
                + ", crossed=" + getCrossStatus()
                + ", info=\n\t" + info + ")";
    }
}
