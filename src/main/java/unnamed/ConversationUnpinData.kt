/*
 * Apollo mutation data wrapping conversationUnpin; toString labels it "Data", not the class name.
 */
package unnamed

import com.apollographql.apollo.api.Mutation

data class ConversationUnpinData(
    @JvmField val conversationUnpin: ConversationUnpinResult
) : Mutation.Data {
    override fun toString(): String = "Data(conversationUnpin=" + conversationUnpin + ")"
}
