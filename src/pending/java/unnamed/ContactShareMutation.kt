package unnamed

data class ContactShareMutation(val input: ContactShareInput) : Mutation1<ContactShareMutation.Data> {
    companion object {
        /**
         * Dollar signs are escaped so GraphQL variables stay literal, not Kotlin templates.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation ContactShare(\$input: ContactShareInput!) { contactShare(input: \$input) { __typename ... on ContactUnexpectedError { reason } } }"
        const val OPERATION_ID: String = "d0d8fe9c54fed06018c7d776af49f72b48078a09bf6d5b3f8c2b79ac805e283f"
        const val OPERATION_NAME: String = "ContactShare"

        /**
         * Adapter and root field are built once here and shared by every instance.
         */
        private val responseAdapter: MultiRoleHolder = MultiRoleHolder(
            NullableAdapter2(
                ContactShareSerializer,
                false
            )
        )
        private val responseRootField: ResponseField = ResponseField(
            "data",
            MutationSchema.mutationType,
            null,
            emptyList<Any>(),
            emptyList<Any>(),
            ContactShareQueryFields.contactShareFields
        )
    }

    override fun adapter(): MultiRoleHolder = responseAdapter

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): ResponseField = responseRootField

    /**
     * Writes the input variable under the key "input" using the contact share adapter.
     */
    override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: KeyedConfig) {
        writer.name("input")
        writer.beginObject()
        ValueAdapter.SHARE_CONTACT_ADAPTER.write(writer, customScalarAdapters, input)
        writer.endArray()
    }
}
