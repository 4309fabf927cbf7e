/*
 * Describes the MarkConversationAsRead mutation for Apollo. The data class carries its one
 * conversationId variable, and document() gives the mutation text, which selects the type name and
 * either error variant. adapter() and rootField() hand out shared objects built once in the
 * companion, and serializeVariables writes the variable under its own name.
 */
package unnamed

import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.AnyAdapter

data class MarkConversationAsReadMutation(
    @JvmField val conversationId: String,
) : Mutation<ConversationMarkAsReadData> {
    @Suppress("UNCHECKED_CAST")
    companion object {
        /**
         * Parses the response object with MarkAsReadAdapter, cast to the data type, inside
         * ObjectAdapter and then ErrorAwareAdapter.
         */
        val OPERATION_TYPE: Adapter<ConversationMarkAsReadData> = ErrorAwareAdapter(ObjectAdapter(MarkAsReadAdapter.INSTANCE as Adapter<ConversationMarkAsReadData>, false))
        val ROOT_FIELD = CompiledField.Builder("data", MutationSchema.mutationType).selections(ConversationMarkAsReadSchema.markAsReadOperation).build()
    }

    override fun id() = "7421d6fdf48ebdee7465f2b51fe70d93aaf56503c32aad325480b864e2075a2e"
    override fun name() = "MarkConversationAsRead"
    /**
     * ${"$"} yields a literal dollar sign, so the text declares $conversationId as a GraphQL
     * variable.
     */
    override fun document() =
        "mutation MarkConversationAsRead(${"$"}conversationId: ID!) { conversationMarkAsRead(input: { conversationId: ${"$"}conversationId } ) { __typename ... on ConversationNotFoundError { conversationId } ... on UnexpectedError { reason } } }"

    override fun adapter() = OPERATION_TYPE
    override fun rootField() = ROOT_FIELD
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("conversationId")
        AnyAdapter.toJson(writer, customScalarAdapters, conversationId)
    }
}
