/*
 * Deletes up to lengthAfterCursor characters after the selection end, then up to
 * lengthBeforeCursor characters before the selection start of an EditingBuffer, limiting each
 * range to the text. The before-range is computed from selectionStart read again after the first
 * removal. equals and hashCode both use only the two lengths.
 */
package unnamed;

public final class DeleteSurroundingTextCommand implements EditCommand {
    public final int lengthAfterCursor;
    public final int lengthBeforeCursor;

    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Both lengths must be non-negative. A negative length is passed to Preconditions3.require
        // with both values in the message, after the fields are assigned.
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            Preconditions3.require("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override // unnamed.EditCommand
    public final void apply(EditingBuffer editingBuffer) {
        int selectionEnd = editingBuffer.selectionEnd;
        TextBuffer textBuffer = editingBuffer.text;
        int lengthAfterCursor = this.lengthAfterCursor;
        // For example, a selection end of 5 with lengthAfterCursor 3 gives 8, which is then
        // capped at the text length.
        int end = selectionEnd + lengthAfterCursor;
        // On int overflow, fall back to the text length.
        if (((selectionEnd ^ end) & (lengthAfterCursor ^ end)) < 0) {
            end = textBuffer.length();
        }
        // Replacing with an empty string deletes the range. For example, end 8 in a 6-character
        // text deletes only up to 6.
        editingBuffer.replace(editingBuffer.selectionEnd, Math.min(end, textBuffer.length()), "");
        // This is read after the first replace, not cached from before it.
        int selectionStart = editingBuffer.selectionStart;
        int lengthBeforeCursor = this.lengthBeforeCursor;
        // For example, a start of 8 with lengthBeforeCursor 2 gives 6. A negative result is raised
        // to 0 below.
        int start = selectionStart - lengthBeforeCursor;
        // On int overflow, fall back to 0.
        if (((lengthBeforeCursor ^ selectionStart) & (selectionStart ^ start)) < 0) {
            start = 0;
        }
        // For example, selectionStart 1 with lengthBeforeCursor 4 gives -3, so the deletion runs
        // from 0 to 1.
        editingBuffer.replace(Math.max(0, start), editingBuffer.selectionStart, "");
    }


    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingTextCommand)) {
            return false;
        }
        DeleteSurroundingTextCommand deleteSurroundingTextCommand = (DeleteSurroundingTextCommand) obj;
        int other = deleteSurroundingTextCommand.lengthBeforeCursor;
        return this.lengthBeforeCursor == other && this.lengthAfterCursor == deleteSurroundingTextCommand.lengthAfterCursor;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For lengths 2 and 3 this gives 2·31 + 3 = 65.
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringBuilders2.appendIntChar(new StringBuilder("DeleteSurroundingTextCommand(lengthBeforeCursor=").append(this.lengthBeforeCursor).append(", lengthAfterCursor="), this.lengthAfterCursor, ')');
    }
}
