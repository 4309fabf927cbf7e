package unnamed

/**
 * GraphQL mutation wrapping one ContactUpdateNoteInput. Equality and hash depend only on input, so
 * two instances with equal input are interchangeable.
 */
class ContactUpdateNoteMutation(val input: ContactUpdateNoteInput) : GraphqlOperation<ContactUpdateNoteData> {
    override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        val inputAdapter = PolymorphicAdapter.typeAdapterFourteen
        // The object braces are written here, so the input adapter writes only the fields inside
        // them.
        writer.beginObject()
        inputAdapter.write(writer, customScalarAdapters, input)
        writer.endObject()
    }

    override val adapter: MultiRoleHolder<ContactUpdateNoteData>
        get() = ContactUpdateNoteMutation.Companion.adapter

    /**
     * Only __typename and one field per error type are selected. A successful result therefore
     * carries nothing but __typename.
     */
    override val description: String
        get() = "mutation ContactUpdateNote(\$input: ContactUpdateNoteInput!) { contactUpdateNote(input: \$input) { __typename ... on ContactNotEditableError { contactId } ... on ContactNoteNotFoundError { noteId } ... on ContactNoteValidationError { reason } ... on ContactUnexpectedError { reason } } }"

    override fun id(): String = "91ca3124d6c3cffb65f4c31edfdef2fcd217de2d844786dd8d587bee72b73a4b"

    override fun name(): String = "ContactUpdateNote"

    override val operation: ResponseField
        get() = ContactUpdateNoteMutation.Companion.operation

    override fun toString(): String {
        return "ContactUpdateNoteMutation(input=" + this.input + ')'
    }

    override fun hashCode(): Int = this.input.hashCode()

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactUpdateNoteMutation) return false
        return this.input == other.input
    }

    companion object {
        private val adapter: MultiRoleHolder<ContactUpdateNoteData>
        private val operation: ResponseField

        /**
         * Built once when the class loads and shared by every instance. The adapter wraps
         * ContactUpdateNoteAdapter in NullableAdapter2 with false.
         */
        init {
            adapter = MultiRoleHolder(
                NullableAdapter2(
                    ContactUpdateNoteAdapter,
                    false
                )
            )
            operation = ResponseField(
                "data",
                MutationSchema.mutationType,
                null,
                emptyList<TypeDescriptor>(),
                emptyList<FieldTraverser>(),
                ContactUpdateNoteSchema.rootSelections
            )
        }
    }
}
