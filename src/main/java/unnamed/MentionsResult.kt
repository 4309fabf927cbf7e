package unnamed

data class MentionsResult(
    val text: String,
    val mentions: List<Any>,
    val cursor: Int
) {
    /**
     * Prints under the name Result, not MentionsResult.
     */
    override fun toString(): String = "Result(text=$text, mentions=$mentions, cursor=$cursor)"
}
