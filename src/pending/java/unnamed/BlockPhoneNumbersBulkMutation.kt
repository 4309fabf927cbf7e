package unnamed

data class BlockPhoneNumbersBulkMutation(val phoneNumbers: List<String>) : GraphqlMutation
{
    override fun adapter(): ResponseAdapter = ADAPTER
    override fun description(): String = OPERATION_DOCUMENT
    override fun id(): String = OPERATION_ID
    override fun name(): String = "BlockPhoneNumbersBulk"
    override fun responseFields(): ResponseField = ROOT_FIELD

    // This writes only the phoneNumbers name and its array, with no enclosing object. An empty
    // list sends [], which [String!]! accepts.
    override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters)
    {
        writer.name("phoneNumbers")
        val adapter = Adapters.StringAdapter
        writer.beginArray()
        // Numbers are sent in list order, with duplicates kept.
        for (phoneNumber in phoneNumbers) {
            adapter.toJson(writer, customScalarAdapters, phoneNumber)
        }
        writer.endArray()
    }

    companion object
    {
        // The __typename field lets the response adapter tell a BlocklistUnexpectedError from a
        // PhoneNumberBlockBulkSuccess.
        const val OPERATION_DOCUMENT: String = "mutation BlockPhoneNumbersBulk(\$phoneNumbers: [String!]!) { phoneNumberBlockBulk(input: { phoneNumbers: \$phoneNumbers } ) { __typename ... on BlocklistUnexpectedError { reason } ... on PhoneNumberBlockBulkSuccess { phoneNumbers } } }"
        const val OPERATION_ID: String = "33f594cf696c7c95730385b03d331b532a3d29f6ccb06f781112e1c5e2d69acd"

        @JvmField
        val ADAPTER = ResponseAdapter(NullableAdapter2(BlockPhoneNumbersBulkDataAdapter.INSTANCE, false))

        @JvmField
        val ROOT_FIELD = ResponseField("data", GraphqlSchemaTypes.mutationType, null, emptyList(), emptyList(), BlockBulkSchema.ROOT_SELECTIONS)
    }
}
