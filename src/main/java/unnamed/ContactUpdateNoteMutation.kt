/*
 * Describes the ContactUpdateNote GraphQL mutation to the Apollo runtime, which calls its methods
 * to send the input and read the reply. serializeVariables writes the input variable, document and
 * id give the query text and its identifier, and adapter and rootField hand back response-parsing
 * objects that the companion builds once and every instance shares. Two mutations count as equal
 * exactly when their inputs are equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

class ContactUpdateNoteMutation(val input: ContactUpdateNoteInput) : Mutation<ContactUpdateNoteData> {
    /**
     * Writes the key "input", then opens an object whose fields the input adapter fills, so the
     * variables read {"input": {...}}; the object is always closed again.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        val inputAdapter = PolymorphicAdapter.typeAdapterFourteen
        writer.beginObject()
        inputAdapter.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }

    override fun adapter(): Adapter<ContactUpdateNoteData> =
        ContactUpdateNoteMutation.Companion.adapter

    /**
     * Selects only __typename plus one field for each of four error types, so any other result
     * type comes back carrying just its __typename.
     */
    override fun document(): String =
        "mutation ContactUpdateNote(\$input: ContactUpdateNoteInput!) { contactUpdateNote(input: \$input) { __typename ... on ContactNotEditableError { contactId } ... on ContactNoteNotFoundError { noteId } ... on ContactNoteValidationError { reason } ... on ContactUnexpectedError { reason } } }"

    override fun id(): String = "91ca3124d6c3cffb65f4c31edfdef2fcd217de2d844786dd8d587bee72b73a4b"

    override fun name(): String = "ContactUpdateNote"

    override fun rootField(): CompiledField =
        ContactUpdateNoteMutation.Companion.operation

    override fun toString(): String {
        return "ContactUpdateNoteMutation(input=" + this.input + ')'
    }

    /**
     * Uses only input, so equal inputs give equal hashes, which matches equals below.
     */
    override fun hashCode(): Int = this.input.hashCode()

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactUpdateNoteMutation) return false
        return this.input == other.input
    }

    companion object {
        private val adapter: Adapter<ContactUpdateNoteData>
        private val operation: CompiledField

        /**
         * Built once when the class loads; the parsing adapter is the contact-update data adapter
         * wrapped first in ObjectAdapter and then in ErrorAwareAdapter.
         */
        init {
            adapter = ErrorAwareAdapter(
                ObjectAdapter(
                    ContactUpdateNoteDataAdapter.INSTANCE as Adapter<ContactUpdateNoteData>,
                    false
                )
            )
            operation = ResponseField(
                "data",
                MutationSchema.mutationType,
                null,
                emptyList<CompiledCondition>(),
                emptyList<CompiledArgument>(),
                ContactUpdateNoteSchema.contactUpdateNoteField as List<CompiledSelection>
            )
        }
    }
}
