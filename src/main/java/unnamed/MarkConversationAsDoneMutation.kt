/*
 * Apollo mutation that marks one conversation as done, given its id. Apollo takes the query text
 * from document(), writes the single variable through serializeVariables, and parses the response
 * into ConversationMarkAsDone3 through adapter(); rootField supplies the compiled selection tree
 * for the same response. Equality and hashing depend only on conversationId, so two mutations for
 * the same conversation are interchangeable.
 */
package unnamed

import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.StringAdapter

internal class MarkConversationAsDoneMutation(@JvmField val conversationId: String) : Mutation<ConversationMarkAsDone3> {
    override fun adapter(): Adapter<ConversationMarkAsDone3> = ADAPTER

    override fun document(): String =
        OPERATION_DOCUMENT

    /**
     * Only conversationId is written because it is the one declared variable; withDefaultValues
     * has no effect, since the operation declares no default values.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("conversationId")
        StringAdapter.toJson(writer, customScalarAdapters, conversationId)
    }

    override fun rootField(): CompiledField = OPERATION

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarkConversationAsDoneMutation) return false

        val that: MarkConversationAsDoneMutation = other

        if (this.conversationId != that.conversationId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        var value = this.conversationId.hashCode()

        result = 31 * result + value

        return result
    }

    override fun id(): String = "67338121f133f095329f5b5b11d5accbb8e74457908a3dc0178d6f55117926d7"

    override fun name(): String = "MarkConversationAsDone"

    override fun toString(): String = "MarkConversationAsDoneMutation(conversationId=" + conversationId + ")"

    internal companion object {
        /**
         * The serializer is wrapped in ObjectAdapter with buffering off (false) and then in
         * ErrorAwareAdapter; the cast narrows the serializer to the declared result type.
         */
        val ADAPTER: Adapter<ConversationMarkAsDone3> = ErrorAwareAdapter(ObjectAdapter(ConversationMarkAsDoneSerializer.INSTANCE as Adapter<ConversationMarkAsDone3>, false))

        /**
         * The result is a union: __typename tells which branch came back, with conversationId
         * selected on ConversationNotFoundError and reason on UnexpectedError.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation MarkConversationAsDone(${"$"}conversationId: ID!) { conversationMarkAsDone(input: { conversationId: ${"$"}conversationId } ) { __typename ... on ConversationNotFoundError { conversationId } ... on UnexpectedError { reason } } }"

        /**
         * Root field named data on the schema's mutation type, with the conversationMarkAsDone
         * selection nested beneath it.
         */
        val OPERATION: CompiledField = CompiledField.Builder("data", MutationSchema.mutationType).selections(ConversationMarkAsDoneSelections.conversationMarkAsDoneField).build()
    }
}
