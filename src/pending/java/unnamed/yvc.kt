/*
 * Immutable search state holding the query, recipients, an optional target conversation id, the
 * matches and an event sink.
 */
package unnamed

data class SearchState(
    val query: String,
    val recipients: Set<*>,
    val targetConversationId: String?,
    val matches: List<*>,
    val eventSink: Function1<Any?, Unit>,
) : UiState {

    override fun toString(): String {
        return "State(query=$query, recipients=$recipients, targetConversationId=$targetConversationId, " +
            "matches=$matches, eventSink=$eventSink)"
    }
}
