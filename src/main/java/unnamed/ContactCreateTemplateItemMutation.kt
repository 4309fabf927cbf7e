/*
 * Builds the Apollo mutation that creates a template item from a required
 * ContactCreateTemplateItemInput. The input is its only state and is the sole basis of equality
 * and hashing. serializeVariables sends the input as the "input" object, and the response comes
 * back through ADAPTER, an ErrorAwareAdapter over ContactCreateTemplateItemSerializer. The
 * document selects __typename, so a reply is one of three shapes: a success with the template key,
 * a validation error with code and message, or an unexpected error with a reason.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

data class ContactCreateTemplateItemMutation(val input: ContactCreateTemplateItemInput) : Mutation<ContactCreateTemplateData> {

    override fun id(): String = ID

    override fun name(): String = NAME

    override fun toString(): String = "ContactCreateTemplateItemMutation(input=$input)"

    override fun hashCode(): Int = input.hashCode()

    override fun equals(other: Any?): Boolean {
        return this === other || (other is ContactCreateTemplateItemMutation && (input == other.input))
    }

    override fun rootField(): CompiledField = OPERATION

    override fun document(): String = DESCRIPTION

    override fun adapter(): Adapter<ContactCreateTemplateData> = ADAPTER

    /**
     * The steps must run in this order: the name comes first, then the object is opened.
     * typeAdapterEight writes only the fields inside that object, and endObject closes it. Without
     * the begin and end calls the fields would sit directly under "input".
     */
    override fun serializeVariables(writer: JsonWriter, config: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        val inputAdapter = PolymorphicAdapter.typeAdapterEight
        writer.beginObject()
        inputAdapter.toJson(writer, config, input)
        writer.endObject()
    }

    companion object {
        private const val ID = "5a8a6bbe8fbe3387c04582679fb56a0560964ef3cefd3fabd3fe88581602e8f1"
        private const val NAME = "ContactCreateTemplateItem"
        val DESCRIPTION =
            "mutation ContactCreateTemplateItem(${'$'}input: ContactCreateTemplateItemInput!) { contactCreateTemplateItem(input: ${'$'}input) { __typename ... on ContactCreateTemplateItemSuccess { template { key } } ... on ContactTemplateItemValidationError { code message } ... on ContactUnexpectedError { reason } } }"
        val ADAPTER = ErrorAwareAdapter(ObjectAdapter(ContactCreateTemplateItemSerializer.instance as Adapter<ContactCreateTemplateData>, false))
        /**
         * OPERATION is the root "data" field on MutationSchema.mutationType. Its selections must
         * match the fields that DESCRIPTION asks for.
         */
        val OPERATION = ResponseField(
            "data", MutationSchema.mutationType, null,
            emptyList(),
            emptyList(),
            ContactCreateTemplateItemSchema.ROOT_FIELDS as List<CompiledSelection>
        )
    }
}
