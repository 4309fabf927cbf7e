/*
 * Apollo mutation result holding one conversationPin, printed under the label Data.
 */
package unnamed

import com.apollographql.apollo.api.Mutation

data class ConversationPinData(
    @JvmField val conversationPin: ConversationPin
) : Mutation.Data {

    override fun toString(): String = "Data(conversationPin=$conversationPin)"
}
