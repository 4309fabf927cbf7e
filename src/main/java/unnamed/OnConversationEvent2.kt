/*
 * Pairs a type name with an optional added payload and an optional updated payload.
 */
package unnamed

data class OnConversationEvent2(
    val __typename: String,
    val onConversationActivityAdded: CallUpdateStatus?,
    val onConversationActivityUpdated: CallUpdateAlternate?
) {
    /**
     * Prints under the label OnConversationEvent, without the trailing 2.
     */
    override fun toString(): String =
        "OnConversationEvent(__typename=$__typename, onConversationActivityAdded=$onConversationActivityAdded, onConversationActivityUpdated=$onConversationActivityUpdated)"
}
