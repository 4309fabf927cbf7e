package unnamed

/**
 * Fetches one contact with its phone, email, URL and address items. The id is the only input.
 */
class ContactVCardQuery(
    private val contactId: String
) : GraphQLOperation {
    override fun adapter(): ResponseAdapter {
        return Companion.adapter
    }

    override fun description(): String {
        return "query ContactVCard(\$id: ID!, \$first: Int!) { contact(id: \$id) { id displayName pictureUrl firstName lastName company role items(first: \$first) { edges { node { __typename ... on ContactItemPhoneNumber { id label phoneNumber { id number } } ... on ContactItemEmail { id label address } ... on ContactItemUrl { id name urlValue: value } ... on ContactItemAddress { id name addressValue: value } } } } } }"
    }

    override fun writeVariables(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("id")
        ObjectSerializer.stringAdapter.write(
            writer = writer,
            value = contactId,
            customScalarAdapters = customScalarAdapters
        )
        writer.name("first")
        // first is always 1000 and cannot be set through the constructor.
        ObjectSerializer.intAdapter.write(
            writer = writer,
            value = 1000,
            customScalarAdapters = customScalarAdapters
        )
    }

    override fun operation(): OperationDefinition {
        return Companion.operation
    }

    /**
     * Equality compares only contactId, because first never varies.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactVCardQuery) return false
        if (contactId != other.contactId) return false
        return true
    }

    override fun hashCode(): Int {
        // The constant 1000 mixed in keeps this hash stable for equal queries, so it stays
        // consistent with equals.
        var result = contactId.hashCode()
        result *= 31
        result += 1000.hashCode()
        return result
    }

    override fun id(): String {
        return "cc09939aa4d47f8d087294dc2c446bf194c7f40ef018fc05c084f01d2f6d2b71"
    }

    override fun name(): String {
        return "ContactVCard"
    }

    override fun toString(): String {
        // Prints the query variables as sent: id and the fixed first of 1000.
        return "ContactVCardQuery(id=$contactId, first=1000)"
    }

    companion object {
        /**
         * The response adapter wraps ContactAdapter in NullableSerializer, with isResponse set to
         * false.
         */
        private val adapter = ResponseAdapter(
            underlyingAdapter = NullableSerializer(
                underlyingAdapter = ContactAdapter,
                isResponse = false
            )
        )
        private val operation = OperationDefinition(
            alias = "data",
            type = GraphqlSchema.queryType,
            condition = null,
            arguments = emptyList(),
            skipArguments = emptyList(),
            selection = ContactQueryFields.contactFields
        )
    }
}
