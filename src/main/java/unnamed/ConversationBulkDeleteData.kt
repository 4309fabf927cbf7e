package unnamed

import com.apollographql.apollo.api.Mutation

/** A response object that ConversationBulkDeleteAdapter reads. */
data class ConversationBulkDeleteData(
    @JvmField val conversationBulkDelete: BulkDeleteResult,
) : Mutation.Data
