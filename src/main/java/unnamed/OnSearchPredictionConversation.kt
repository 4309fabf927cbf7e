package unnamed

/**
 * A GlobalSearch suggestion's `... on SearchPredictionConversation { conversation { ... } }` branch, which
 * SearchPredictionAdapter2 reads through SearchPredictionConversationAdapter (of the
 * GlobalSearch document, as the build's OnSearchPredictionContact is the contact branch). The conversation is
 * ContactAdapter2's Conversation2.
 */
data class OnSearchPredictionConversation(
    @JvmField val conversation: Conversation2?,
)
