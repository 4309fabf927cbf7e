/*
 * Describes a GraphQL query that fetches one contact by id and a page of its emails, each with id,
 * label and address, plus cursor paging info through the PageInfo fragment. The four paging
 * arguments are optional and are sent only when present. Responses are parsed by ADAPTER, and
 * OPERATION gives the compiled root selection built from ContactQuerySelections.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

/**
 * Absent leaves an argument out of the variables entirely, while a present null is written as an
 * explicit JSON null.
 */
data class ContactEmailsQuery(
    val id: String,
    val last: Optional<Int?> = Optional.Absent,
    val before: Optional<String?> = Optional.Absent,
    val first: Optional<Int?> = Optional.Absent,
    val after: Optional<String?> = Optional.Absent
) : Query<ContactEmailsData> {
    override fun adapter(): Adapter<ContactEmailsData> = ADAPTER

    /**
     * The variable names declared in this text must match the names written by serializeVariables.
     */
    override fun document(): String =
        "query ContactEmails(\$id: ID!, \$last: Int, \$before: String, \$first: Int, \$after: String) { contact(id: \$id) { id emails(last: \$last, before: \$before, first: \$first, after: \$after) { pageInfo { __typename ...PageInfo } edges { cursor node { id label address } } } } }  fragment PageInfo on PageInfo { startCursor endCursor hasPreviousPage hasNextPage }"

    // Only arguments that were actually given are written.
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // id is written unconditionally because it is required; for example,
        // ContactEmailsQuery("c1", first = Optional.present(20)) writes only id and first, giving
        // {"id":"c1","first":20}.
        writer.name("id").also { StringAdapter.toJson(writer, customScalarAdapters, id) }
        if (last is Optional.Present) {
            writer.name("last")
                .also { NullableIntAdapter.present().toJson(writer, customScalarAdapters, last) }
        }

        if (before is Optional.Present) {
            writer.name("before")
                .also { NullableStringAdapter.present().toJson(writer, customScalarAdapters, before) }
        }

        if (first is Optional.Present) {
            writer.name("first")
                .also { NullableIntAdapter.present().toJson(writer, customScalarAdapters, first) }
        }

        if (after is Optional.Present) {
            writer.name("after")
                .also { NullableStringAdapter.present().toJson(writer, customScalarAdapters, after) }
        }
    }

    override fun rootField(): CompiledField = OPERATION

    /**
     * This is a fixed literal, so it does not change when document() is edited.
     */
    override fun id(): String = "25e2df93ee4400e680e0fe6ab7f73bf26f7d11d4fcbf30b13efdc8f2eb6ffda8"

    override fun name(): String = "ContactEmails"

    companion object {
        /**
         * Root field named data on the Query type, with no arguments or conditions, whose children
         * are the shared contact selections.
         */
        val OPERATION: CompiledField =
            OperationDefinition("data", ObjectType.Builder("Query").build(), null, emptyList(), emptyList(),
                ContactQuerySelections.contactSelections as List<CompiledSelection>
            )

        /**
         * Responses are read from the "data" object through ContactEmailsQueryDataAdapter.
         */
        val ADAPTER: Adapter<ContactEmailsData> = ResponseAdapter(ObjectAdapter(ContactEmailsQueryDataAdapter, false))
    }
}
