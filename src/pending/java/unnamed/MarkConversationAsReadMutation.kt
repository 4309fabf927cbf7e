package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.AnyAdapter

data class MarkConversationAsReadMutation(
    @JvmField val conversationId: String,
) : Mutation {
    companion object {
        /**
         * Built once in the companion and shared by every instance.
         */
        val OPERATION_TYPE = ConversationRelations(ConversationMarkAsReadMutation(MarkConversationAsReadDataAdapter, false))
        val ROOT_FIELD = CompiledField(
            "data",
            MutationType.type,
            null,
            emptyList(),
            emptyList(),
            MarkConversationAsReadSelections.root
        )
    }

    override fun id() = "7421d6fdf48ebdee7465f2b51fe70d93aaf56503c32aad325480b864e2075a2e"
    override fun name() = "MarkConversationAsRead"
    override fun description() =
        "mutation MarkConversationAsRead(${"$"}conversationId: ID!) { conversationMarkAsRead(input: { conversationId: ${"$"}conversationId } ) { __typename ... on ConversationNotFoundError { conversationId } ... on UnexpectedError { reason } } }"

    override fun getOperationType() = OPERATION_TYPE
    override fun rootField() = ROOT_FIELD
    override fun marshal(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The written name must match the query's conversationId variable.
        writer.name("conversationId")
        AnyAdapter.toJson(writer, customScalarAdapters, conversationId)
    }
}
