/*
 * Implements uj6.a by writing the stored text into a dq6 buffer over one of two ranges, chosen by
 * whether buffer.d is -1. For non-empty text it then calls buffer.e over the inserted span. Next
 * it places a collapsed position worked out from newCursorPosition. Equality and hashing depend
 * only on the text and newCursorPosition.
 */
package unnamed

internal class SetComposingTextCommand(
    text: String,
    private val newCursorPosition: Int
) : uj6 {
    private val a = CallId(text)

    override fun a(buffer: dq6) {
        val compositionStart = buffer.d
        // Any value other than -1 in buffer.d makes buffer.d..buffer.e the target range. Otherwise
        // the range is buffer.b..buffer.c.
        if (compositionStart != -1) {
            val compositionEnd = buffer.e
            val text: String = a.text
            buffer.d(compositionStart, compositionEnd, a.text)
            // buffer.e is skipped for empty text. Its range spans exactly the inserted text, so
            // start 4 with text "hi" gives 4..6.
            if (text.length > 0)
                buffer.e(
                    compositionStart,
                    compositionStart + text.length
                )
        } else {
            val selectionStart = buffer.b
            val selectionEnd = buffer.c
            val text: String = a.text
            buffer.d(selectionStart, selectionEnd, a.text)
            if (text.length > 0)
                buffer.e(
                    selectionStart,
                    selectionStart + text.length
                )
        }
        // When buffer.b and buffer.c differ, the base becomes -1, and the clamp below lifts the
        // result to at least 0.
        val cursor = if (buffer.b == buffer.c) buffer.c else -1
        // A positive offset counts from the cursor, while zero or a negative offset counts from
        // the cursor minus the text length. With cursor 10 and text "abc", offset 1 gives 10,
        // offset 2 gives 11 and offset 0 gives 7.
        val newCursor =
            if (newCursorPosition > 0) (cursor + newCursorPosition - 1) else (cursor + newCursorPosition - a.text.length)
        // Both arguments are the same value clamped to 0..buffer.a.j(), so the position passed is
        // collapsed and never outside that range.
        buffer.f(
            newCursor.coerceIn(0, buffer.a.j()),
            newCursor.coerceIn(0, buffer.a.j())
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetComposingTextCommand) return false

        if (a.text != other.a.text) return false
        if (newCursorPosition != other.newCursorPosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = a.text.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String =
        "SetComposingTextCommand(text='${a.text}', newCursorPosition=$newCursorPosition)"
}
