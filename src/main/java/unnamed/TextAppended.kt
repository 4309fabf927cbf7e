package unnamed

/** Appended text. */
internal data class TextAppended(val text: String) : TextChange
