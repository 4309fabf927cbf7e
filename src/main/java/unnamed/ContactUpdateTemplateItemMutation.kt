/*
 * Describes a GraphQL mutation that updates one contact template item and returns either the
 * updated template key, a validation error with code and message, or an unexpected-error reason.
 * The client takes the document, writes the required input through serializeVariables, and decodes
 * the reply with the companion's error-aware adapter. Equality and hashing use only the input.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

class ContactUpdateTemplateItemMutation(
    val input: ContactUpdateTemplateItemInput,
) : Mutation<ContactUpdateTemplateData> {
    override fun rootField(): CompiledField = Companion.ROOT_FIELD

    /**
     * The selection requests __typename so the reply can be matched to one of its three inline
     * fragments; the escaped dollar concatenation produces the literal "$input" reference.
     */
    override fun document(): String =
        "mutation ContactUpdateTemplateItem(" +
            ("\$" + "input") +
            ": ContactUpdateTemplateItemInput!) { contactUpdateTemplateItem(input: " +
            ("\$" + "input") +
            ") { __typename ... on ContactUpdateTemplateItemSuccess { template { key } } ... on ContactTemplateItemValidationError { code message } ... on ContactUnexpectedError { reason } } }"

    override fun adapter(): Adapter<ContactUpdateTemplateData> = Companion.RESPONSE_ADAPTER

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("input")
        // The JSON object is opened and closed here around the template key adapter's output, so
        // beginObject and endObject must stay paired around that one call or the writer's nesting
        // breaks.
        writer.beginObject()
        ConversationUseCase.templateKeyAdapter
            .toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }

    override fun name(): String = "ContactUpdateTemplateItem"

    override fun id(): String = "37c270d6a8a277d0d0c5016f6583b631d46c1baedb2ed5bfa454b83d8edcd34b"

    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else if (other is ContactUpdateTemplateItemMutation) {
            input == other.input
        } else {
            false
        }

    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = "ContactUpdateTemplateItemMutation(input=$input)"

    companion object {
        val RESPONSE_ADAPTER: Adapter<ContactUpdateTemplateData> =
            ErrorAwareAdapter(ObjectAdapter(ContactUpdateTemplateItemDataAdapter, false))

        val ROOT_FIELD: CompiledField =
            ResponseField(
                "data",
                MutationSchema.mutationType,
                null,
                emptyList(),
                emptyList(),
                ContactUpdateTemplateItemFields.contactUpdateTemplateItemField as List<CompiledSelection>,
            )
    }
}
