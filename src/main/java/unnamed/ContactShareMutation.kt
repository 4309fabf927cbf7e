/*
 * Defines the ContactShare GraphQL mutation for an Apollo client. It supplies the operation text,
 * its fixed id and name, a response adapter and a root field, and writes the input variable as
 * JSON. The client calls serializeVariables to build the request and adapter to read the reply.
 * The reply either succeeds or carries a reason text for a ContactUnexpectedError.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

data class ContactShareMutation(val input: ContactShareInput) : Mutation<ContactShareData> {
    companion object {
        const val OPERATION_DOCUMENT: String =
            "mutation ContactShare(\$input: ContactShareInput!) { contactShare(input: \$input) { __typename ... on ContactUnexpectedError { reason } } }"
        const val OPERATION_ID: String = "d0d8fe9c54fed06018c7d776af49f72b48078a09bf6d5b3f8c2b79ac805e283f"
        const val OPERATION_NAME: String = "ContactShare"

        /**
         * Built once in the companion and returned by adapter() for every instance, with
         * ContactShareSerializer cast to the data type and wrapped in ErrorAwareAdapter.
         */
        private val responseAdapter: Adapter<ContactShareData> = ErrorAwareAdapter(
            ObjectAdapter(
                ContactShareSerializer.INSTANCE as Adapter<ContactShareData>,
                false
            )
        )
        private val responseRootField: CompiledField = ResponseField(
            "data",
            MutationSchema.mutationType,
            null,
            emptyList(),
            emptyList(),
            ContactShareQueryFields.contactShareFields as List<CompiledSelection>
        )
    }

    override fun adapter(): Adapter<ContactShareData> = responseAdapter

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = responseRootField

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Writes "input": { ... } with the braces opened and closed here, so SHARE_CONTACT_ADAPTER
        // must write only the fields and not its own object.
        writer.name("input")
        writer.beginObject()
        ValueAdapter.SHARE_CONTACT_ADAPTER.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }
}
