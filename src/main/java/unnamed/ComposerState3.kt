/*
 * Immutable state of a text composer: text, mentions, suggestions, cursor, revision and an event
 * callback. Its string form begins with State.
 */
package unnamed

data class ComposerState(
    val text: String = "",
    val mentions: List<*> = emptyList<Any>(),
    val suggestions: List<*> = emptyList<Any>(),
    val cursor: Int = 0,
    val revision: Int = 0,
    val eventSink: (Any?) -> Unit = {}
) : Renderer {
    override fun toString() =
        "State(text=$text, mentions=$mentions, suggestions=$suggestions, cursor=$cursor, " +
            "revision=$revision, eventSink=$eventSink)"
}
