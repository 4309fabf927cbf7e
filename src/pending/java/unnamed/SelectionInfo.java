/*
 * Holds one selection's id, anchor, start and end offsets, and previous offset, together with the
 * layout used to resolve text direction at an offset. segmentAt and toString both query that
 * layout per offset.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;

public final class SelectionInfo {
    public final long id;
    public final int anchor;
    public final int start;
    public final int end;
    public final TextFieldValueHolder2 textLayout;
    public final int prevOffset;

    public SelectionInfo(long id, int anchor, int start, int end, int prevOffset, TextFieldValueHolder2 textLayout) {
        this.id = id;
        this.anchor = anchor;
        this.start = start;
        this.end = end;
        this.prevOffset = prevOffset;
        this.textLayout = textLayout;
    }

    public final OffsetPosition segmentAt(int offset) {
        // Pairs the offset with this selection's id and the direction the layout reports at that
        // offset.
        return new OffsetPosition(MiscUtils.resolveTextDirection(this.textLayout, offset), offset, this.id);
    }

    public final CrossStatus crossStatus() {
        int startOffset = this.start;
        int endOffset = this.end;
        // The cross status is decided by comparing start with end. For example, start 2 and end 5
        // is NOT_CROSSED, 5 and 2 is CROSSED, and 4 and 4 is COLLAPSED.
        return startOffset < endOffset ? CrossStatus.NOT_CROSSED : startOffset > endOffset ? CrossStatus.CROSSED : CrossStatus.COLLAPSED;
    }

    @Override
    public final String toString() {
        // For id 7, start 2, end 5 and prevOffset 3, the output reads SelectionInfo(id=7,
        // range=(2-d1,5-d2), prevOffset=3), where d1 and d2 are the resolved directions. The
        // anchor is not printed.
        StringBuilder sb = new StringBuilder("SelectionInfo(id=");
        sb.append(this.id);
        sb.append(", range=(");
        int startOffset = this.start;
        sb.append(startOffset);
        sb.append('-');
        TextFieldValueHolder2 layout = this.textLayout;
        sb.append(MiscUtils.resolveTextDirection(layout, startOffset));
        sb.append(',');
        int endOffset = this.end;
        sb.append(endOffset);
        sb.append('-');
        sb.append(MiscUtils.resolveTextDirection(layout, endOffset));
        sb.append("), prevOffset=");
        return StringBuilderHelpers.appendIntChar(sb, this.prevOffset, ')');
    }
}
