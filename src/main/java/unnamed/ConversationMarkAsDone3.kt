/*
 * Mutation result data that holds a conversationMarkAsDone value and prints itself as Data(...).
 */
package unnamed

import com.apollographql.apollo.api.Mutation

data class ConversationMarkAsDone3(
    @JvmField val conversationMarkAsDone: ConversationMarkAsDone
) : Mutation.Data {
    override fun toString(): String {
        return "Data(conversationMarkAsDone=" + conversationMarkAsDone + ")"
    }
}
