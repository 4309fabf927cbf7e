package unnamed

import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.optional

/**
 * This is a paged query for one contact's emails. Only id is required, and the four paging
 * arguments default to Absent.
 */
data class ContactEmailsQuery(
    @JvmField val id: String,
    @JvmField val last: Optional<Int?> = Optional.Absent,
    @JvmField val before: Optional<String?> = Optional.Absent,
    @JvmField val first: Optional<Int?> = Optional.Absent,
    @JvmField val after: Optional<String?> = Optional.Absent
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
        writer.name("id").also { StringAdapter.toJson(writer, customScalarAdapters, id) }
        if (last is ArgumentValue) {
            writer.name("last")
                .also { IntAdapter.optional().toJson(writer, customScalarAdapters, last) }
        }

        if (before is ArgumentValue) {
            writer.name("before")
                .also { StringAdapter.optional().toJson(writer, customScalarAdapters, before) }
        }

        if (first is ArgumentValue) {
            writer.name("first")
                .also { IntAdapter.optional().toJson(writer, customScalarAdapters, first) }
        }

        if (after is ArgumentValue) {
            writer.name("after")
                .also { StringAdapter.optional().toJson(writer, customScalarAdapters, after) }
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
