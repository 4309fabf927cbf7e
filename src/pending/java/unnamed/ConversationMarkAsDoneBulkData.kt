package unnamed

import com.apollographql.apollo.api.Mutation

data class ConversationMarkAsDoneBulkData(
    @JvmField val conversationMarkAsDoneBulk: ConversationMarkAsDoneBulk,
) : Mutation.Data {
    /**
     * Overridden so the output reads "Data(...)" instead of the class name.
     */
    override fun toString(): String = "Data(conversationMarkAsDoneBulk=$conversationMarkAsDoneBulk)"
}
