/*
 * Inserts text into an editing buffer over the composing region or else the selection, then sets a
 * collapsed cursor.
 */
package unnamed

class CommitTextCommand(
    val annotatedText: CallId, // text
    val newCursorPosition: Int
) : EditCommand {
    constructor(text: String, newCursorPosition: Int) : this(CallId(text), newCursorPosition)

    override fun apply(editingBuffer: EditingBuffer) {
        // A composing start of -1 means there is no composing region, so the selection is replaced
        // instead.
        if (editingBuffer.getComposingStart() != -1) {
            editingBuffer.replace(editingBuffer.getComposingStart(), editingBuffer.getComposingEnd(), this.annotatedText.text)
        } else {
            editingBuffer.replace(editingBuffer.getSelectionStart(), editingBuffer.getSelectionEnd(), this.annotatedText.text)
        }
        val cursor = if (editingBuffer.getSelectionStart() == editingBuffer.getSelectionEnd()) editingBuffer.getSelectionEnd() else -1
        val position = this.newCursorPosition
        // Positive positions count from the end of the inserted text and others from its start;
        // e.g. cursor 8, position -2, text "abc" gives 8-2-3=3, then the result is clamped to [0,
        // length].
        val newCursor = ((cursor + position) + (if (position > 0) -1 else -this.annotatedText.text.length)).coerceIn(0, editingBuffer.length())
        editingBuffer.setSelection(newCursor, newCursor)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CommitTextCommand) {
            return false
        }
        // Equality and hashCode use only the wrapped text and the cursor position, not the CallId
        // object itself.
        return this.annotatedText.text == other.annotatedText.text && this.newCursorPosition == other.newCursorPosition
    }

    override fun hashCode(): Int {
        return (this.annotatedText.text.hashCode() * 31) + this.newCursorPosition
    }

    override fun toString(): String {
        return "CommitTextCommand(text='" + this.annotatedText.text + "', newCursorPosition=" + this.newCursorPosition + ')'
    }
}
