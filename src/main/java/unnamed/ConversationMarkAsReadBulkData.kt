/*
 * Holds the conversationMarkAsReadBulk result as Apollo mutation data, and toString prints it
 * under the name Data.
 */
package unnamed

import com.apollographql.apollo.api.Mutation

public data class ConversationMarkAsReadBulkData(
    @JvmField public val conversationMarkAsReadBulk: ConversationMarkAsReadResult,
) : Mutation.Data {
    public override fun toString(): String = "Data(conversationMarkAsReadBulk=$conversationMarkAsReadBulk)"
}
