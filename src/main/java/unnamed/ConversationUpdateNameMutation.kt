/*
 * Describes a single GraphQL mutation that renames a conversation, for the Apollo client.
 * document() supplies the operation text and id() a fixed identifier, and serializeVariables
 * writes the two variables it needs. The reply is read through ADAPTER, whose shape follows the
 * selections in ROOT_FIELD. The reply is one of three typenames: a success, a
 * conversation-not-found error or an unexpected error.
 */
package unnamed

import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

data class ConversationUpdateNameMutation(
    val conversationId: String,
    val name: String,
) : Mutation<ConversationUpdateNameData> {
    companion object {
        /**
         * ADAPTER and ROOT_FIELD are built once in the companion and shared by every instance, so
         * adapter() and rootField() return the same objects.
         */
        @JvmField
        val ADAPTER: Adapter<ConversationUpdateNameData> = ResponseAdapter(ObjectAdapter(ConversationUpdateNameAdapter2.INSTANCE as Adapter<ConversationUpdateNameData>, false))

        @JvmField
        val ROOT_FIELD: CompiledField = ResponseField(
            "data",
            MutationSchema.mutationType,
            null,
            emptyList(),
            emptyList(),
            ConversationUpdateNameSelections.root
        )
    }

    override fun adapter(): Adapter<ConversationUpdateNameData> {
        return ADAPTER
    }

    override fun document(): String {
        // Both variables are declared non-null. The alias delivers the success case under
        // renamedConversationId rather than conversationId, so it stays distinct from the
        // not-found error's conversationId.
        return "mutation ConversationUpdateName(\$conversationId: ID!, \$name: String!) { conversationUpdateName(input: { conversationId: \$conversationId name: \$name } ) { __typename ... on ConversationUpdateNameSuccess { renamedConversationId: conversationId } ... on ConversationNotFoundError { conversationId } ... on UnexpectedError { reason } } }"
    }

    override fun name(): String {
        return "ConversationUpdateName"
    }

    override fun id(): String {
        return "a4a2c7a4832813d2bd9507e6c569f04acc4b7aec053756f4b2cdc6caa3f1f92d"
    }

    /**
     * Writes the variables in the order the document declares them. withDefaultValues changes
     * nothing here, because neither variable has a default.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        writer.name("conversationId")
        val stringAdapter = StringAdapter
        stringAdapter.toJson(writer, customScalarAdapters, this.conversationId)
        writer.name("name")
        stringAdapter.toJson(writer, customScalarAdapters, this.name)
    }

    override fun rootField(): CompiledField {
        return ROOT_FIELD
    }
}
