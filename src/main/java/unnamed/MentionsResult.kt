package unnamed

data class MentionsResult(
    val text: String,
    val mentions: List<Any>,
    val cursor: Int
) {
    /** The result with its [cursor] given before its [mentions], as the composer text producer builds it. */
    constructor(text: String, cursor: Int, mentions: List<Any>) : this(text, mentions, cursor)

    /**
     * Prints under the name Result, not MentionsResult.
     */
    override fun toString(): String = "Result(text=$text, mentions=$mentions, cursor=$cursor)"
}
