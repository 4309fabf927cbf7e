package unnamed

/** Literal text that is put in quotes when it contains letters. */
internal data class QuotedString(private val text: String) : PatternElement {

    override fun toString(): String = when {
        // A lone quote is doubled; text with any letter is wrapped in quotes.
        text == "'" -> "''"
        text.any { it.isLetter() } -> "'$text'"
        text.isEmpty() -> ""
        else -> text
    }
}
