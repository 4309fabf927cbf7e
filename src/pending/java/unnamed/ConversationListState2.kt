/*
 * UI state for a conversation list: a title, the call flows shown, loading and fully-loaded flags,
 * and an event sink callback for sending list events back. Equality and hashing include the event
 * sink, so two states with identical data but different function instances may compare unequal.
 */
package unnamed

class ConversationListState2(
    val title: String,
    val conversations: CallFlows,
    val isLoading: Boolean,
    override val isFullyLoaded: Boolean,
    val eventSink: (ConversationListEvents) -> Unit
) : ChatStateContract {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationListState2) return false
        if (title != other.title) return false
        if (conversations != other.conversations) return false
        if (isLoading != other.isLoading) return false
        // isFullyLoaded overrides the ChatStateContract member but still counts in equality like
        // the other fields.
        if (isFullyLoaded != other.isFullyLoaded) return false
        if (eventSink != other.eventSink) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + conversations.hashCode()
        result = 31 * result + isLoading.hashCode()
        result = 31 * result + isFullyLoaded.hashCode()
        result = 31 * result + eventSink.hashCode()
        return result
    }

    override fun toString(): String =
        "State(title=$title, conversations=$conversations, isLoading=$isLoading, isFullyLoaded=$isFullyLoaded, eventSink=$eventSink)"
}
