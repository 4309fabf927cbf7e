/*
 * Describes the GraphQL mutation that marks one phone number as not spam. It supplies the
 * operation id, query text and name for sending, writes the single phoneNumber variable, and gives
 * the adapter and root field used to read the response.
 */
package unnamed

internal data class MarkPhoneNumberAsNotSpamMutation2(private val phoneNumber: String) :
    SerializableMarker {
    override fun id() = "95eca17412099ffaa62738f852f1cf50618416faf80a960b57858e5f6269055a"

    /**
     * The response is told apart by __typename: ContactUnexpectedError carries a reason, and
     * PhoneNumberMarkAsNotSpamSuccess echoes the phone number.
     */
    override fun description() =
        "mutation MarkPhoneNumberAsNotSpam(\$phoneNumber: String!) { phoneNumberMarkAsNotSpam(input: " +
                "{ phoneNumber: \$phoneNumber } ) { __typename ... on ContactUnexpectedError { reason } ... on " +
                "PhoneNumberMarkAsNotSpamSuccess { phoneNumber } } }"

    override fun name() = "MarkPhoneNumberAsNotSpam"

    override fun getDataField() = MarkPhoneNumberAsNotSpamMutation2.DataField

    override fun getAdapter() = MarkPhoneNumberAsNotSpamMutation2.adapter

    /**
     * Writes the phoneNumber key and then its string value, with no object start or end, so the
     * writer must already be inside the variables object.
     */
    override fun marshalVariables(writer: JsonWriter2, customScalarAdapters: KeyedConfig) {
        writer.name("phoneNumber")
        Adapters.StringAdapter.write(writer, customScalarAdapters, phoneNumber)
    }

    companion object {
        private val adapter =
            MultiRoleHolder(
                NullableAdapter2(
                    PhoneNumberMarkAsNotSpamAdapter2,
                    false,
                ),
            )

        /**
         * Root field named data on the mutation type, with two empty lists; its sub-selections
         * come from MarkAsNotSpamSchema.rootSelections.
         */
        private val DataField =
            ResponseField(
                "data",
                MutationSchema.mutationType,
                null,
                emptyList(),
                emptyList(),
                MarkAsNotSpamSchema.rootSelections,
            )
    }

    /**
     * Uses the operation name rather than the Kotlin class name when printing.
     */
    override fun toString() =
        "MarkPhoneNumberAsNotSpamMutation(phoneNumber=$phoneNumber)"
}
