/*
 * Edit command that sets a buffer's selection from a start and an end offset, clamping both into
 * the text length and putting them in order. It compares and hashes by both offsets.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class SetSelectionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void applyTo(EditingBuffer buffer) {
        int length = buffer.text.length();
        int i = RangesKt.coerceIn(this.start, 0, length);
        int lengthForEnd = buffer.text.length();
        int j = RangesKt.coerceIn(this.end, 0, lengthForEnd);
        // With text length 5, start 8 and end 2 clamp to 5 and 2, so the selection becomes 2 to 5.
        // Equal offsets take the else branch and give the same result.
        if (i < j) buffer.setSelection(i, j);
        else buffer.setSelection(j, i);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof SetSelectionCommand)) return false;
        else {
            SetSelectionCommand that = (SetSelectionCommand) other;
            if (this.start != that.start) return false;
            else return this.end == that.end;
        }
    }

    @Override
    public final int hashCode() {
        return this.start * 31 + this.end;
    }

    @Override
    public final String toString() {
        return StringBuilders2.appendIntChar(new StringBuilder("SetSelectionCommand(start=").append(this.start).append(", end="), this.end, ')');
    }
}
