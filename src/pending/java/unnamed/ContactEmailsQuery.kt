package unnamed

/**
 * This is a paged query for one contact's emails. Only id is required, and the four paging
 * arguments default to Absent.
 */
data class ContactEmailsQuery(
    val id: String,
    val last: Optional<Int?> = Optional.Absent,
    val before: Optional<String?> = Optional.Absent,
    val first: Optional<Int?> = Optional.Absent,
    val after: Optional<String?> = Optional.Absent
) : GraphQLOperation {
    override fun adapter(): ResponseAdapter = ADAPTER

    /**
     * The variable names here must match the keys written in serializeVariables. The PageInfo
     * fragment is sent in the same document.
     */
    override fun description(): String =
        "query ContactEmails(\$id: ID!, \$last: Int, \$before: String, \$first: Int, \$after: String) { contact(id: \$id) { id emails(last: \$last, before: \$before, first: \$first, after: \$after) { pageInfo { __typename ...PageInfo } edges { cursor node { id label address } } } } }  fragment PageInfo on PageInfo { startCursor endCursor hasPreviousPage hasNextPage }"

    // Only arguments that were actually given are written.
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The query declares id as ID!, so it is written every time without any check.
        writer.name("id").also { Adapters.ID.toJson(writer, customScalarAdapters, id) }
        if (last is ArgumentValue) {
            writer.name("last")
                .also { Adapters.optional(Adapters.INT).toJson(writer, customScalarAdapters, last) }
        }

        if (before is ArgumentValue) {
            writer.name("before")
                .also { Adapters.optional(Adapters.STRING).toJson(writer, customScalarAdapters, before) }
        }

        if (first is ArgumentValue) {
            writer.name("first")
                .also { Adapters.optional(Adapters.INT).toJson(writer, customScalarAdapters, first) }
        }

        if (after is ArgumentValue) {
            writer.name("after")
                .also { Adapters.optional(Adapters.STRING).toJson(writer, customScalarAdapters, after) }
        }
    }

    override fun rootField(): OperationDefinition = OPERATION

    override fun id(): String = "25e2df93ee4400e680e0fe6ab7f73bf26f7d11d4fcbf30b13efdc8f2eb6ffda8"

    override fun name(): String = "ContactEmails"

    companion object {
        /**
         * The root selection comes from ContactQuerySelections rather than from the text in
         * description(). Change both together.
         */
        val OPERATION: OperationDefinition =
            OperationDefinition("data", QueryRoot.type, null, emptyList(), emptyList(),
                ContactQuerySelections.contactSelections
            )

        /**
         * Responses are read from the "data" object through ContactSerializer.
         */
        val ADAPTER: ResponseAdapter = ResponseAdapter(DataObjectAdapter(ContactSerializer, false))
    }
}
