package unnamed

/**
 * Text with a list of mentions, printed under the name Success.
 */
data class TextWithMentions(
    val text: String,
    val mentions: List<Any?>
) {
    override fun toString(): String = "Success(text=$text, mentions=$mentions)"
}
