/*
 * Defines a GraphQL mutation that creates a contact from a ContactCreateInput and reads back
 * either the new contact id or an error reason, depending on which union member the server
 * returns. Apollo calls serializeVariables to write the input variable, sends document() as the
 * query text, and parses the response through the companion's ADAPTER. rootField supplies the
 * compiled selection set for the response.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

data class ContactCreateMutation(val input: ContactCreateInput) :
    Mutation<ContactCreateData> {
    data class Data(val contactCreate: ContactCreate) : Mutation.Data
    /**
     * Mirrors the inline fragments in document(): __typename names the concrete type returned, and
     * each on* field corresponds to one fragment's selection.
     */
    data class ContactCreate(
        val __typename: String,
        val onContactCreateSuccess: OnContactCreateSuccess?,
        val onContactUnexpectedError: OnContactUnexpectedError?,
    ) : Mutation.Data
    data class OnContactCreateSuccess(val contactId: String?)
    data class OnContactUnexpectedError(val reason: String?)
    /**
     * Fixed operation id string returned as is; Apollo can use it to identify the operation, for
     * example for persisted queries.
     */
    override fun id(): String = "cb948631097a91046f0f6687736f50700868003af0fd094dffc3c70a25ec9ab9"

    override fun name(): String = "ContactCreate"

    /**
     * The \$ escapes stop Kotlin string templates, so the GraphQL variable $input reaches the
     * server literally.
     */
    override fun document(): String = "mutation ContactCreate(\$input: ContactCreateInput!) { contactCreate(input: \$input) { __typename ... on ContactCreateSuccess { contactId } ... on ContactUnexpectedError { reason } } }"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The name must be written before its value; the begin/end pair around toJson brackets the
        // input's fields as one JSON object.
        writer.name("input")
        writer.beginObject()
        InputAdapters.contactCreateInput.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }

    override fun adapter(): Adapter<ContactCreateData> = ADAPTER

    override fun rootField(): CompiledField = ROOT_FIELD

    companion object {
        /**
         * Built once in the companion and shared by every instance; ObjectAdapter with buffered
         * set to false reads the object as it streams.
         */
        private val ADAPTER = ErrorAwareAdapter(
            ObjectAdapter(ContactCreateAdapter.INSTANCE as Adapter<ContactCreateData>, false)
        )

        // Root "data" field of the mutation with its selections.
        private val ROOT_FIELD = ResponseField(
            "data",
            MutationSchema.mutationType,
            null,
            emptyList(),
            emptyList(),
            ContactCreateSchema.contactCreateSelections as List<CompiledSelection>
        )
    }
}
