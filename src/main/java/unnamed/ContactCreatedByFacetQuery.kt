/*
 * Describes a GraphQL query that fetches the users a contact search can be filtered by as creator,
 * with each user's id, picture, initials and display name. A client takes the document text,
 * writes the single optional input variable through serializeVariables, and parses the reply with
 * the shared adapter held in the companion. Equality and hashing depend only on the input, so
 * queries with equal inputs count as the same operation.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter

class ContactCreatedByFacetQuery(
    val input: Present<SearchFacetInput?>,
) : Query<ContactFacetsData> {
    override fun rootField(): CompiledField = Companion.ROOT_FIELD

    /**
     * Concatenating the escaped dollar with the name yields the literal GraphQL variable reference
     * "$input" rather than a Kotlin string template.
     */
    override fun document(): String =
        "query ContactCreatedByFacet(" +
            ("\$" + "input") +
            ": SearchFacetInput) { contactFacets { createdBy(input: " +
            ("\$" + "input") +
            ") { user { id pictureUrl initials displayName } } } }"

    override fun adapter(): Adapter<ContactFacetsData> = Companion.RESPONSE_ADAPTER

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("input")
        val adapter = ObjectAdapter(SearchFacetInputAdapter, false)
        // An input whose value is null is written as an explicit JSON null; otherwise the
        // unbuffered object adapter writes its fields.
        val value = input.value
        if (value == null) {
            writer.nullValue()
        } else {
            adapter.toJson(writer, customScalarAdapters, value)
        }
    }

    override fun name(): String = "ContactCreatedByFacet"

    override fun id(): String = "320a6f1328a2e5fcc779bd6aad9a3a98e60d4e54586eac682cc2c81d30a36976"

    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else if (other is ContactCreatedByFacetQuery) {
            input == other.input
        } else {
            false
        }

    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = "ContactCreatedByFacetQuery(input=$input)"

    /**
     * RESPONSE_ADAPTER is declared before responseAdapter because companion properties initialize
     * in declaration order; swapping them would leave responseAdapter null.
     */
    companion object {
        val RESPONSE_ADAPTER: Adapter<ContactFacetsData> =
            ErrorAwareAdapter(ObjectAdapter(ContactFacetsAdapter.INSTANCE as Adapter<ContactFacetsData>, false))

        /** The query's response adapter, under the name its loader reads. */
        @JvmField
        val responseAdapter: Adapter<ContactFacetsData> = RESPONSE_ADAPTER

        val ROOT_FIELD: CompiledField =
            ResponseField(
                "data",
                ContactDirectives.queryType,
                null,
                emptyList(),
                emptyList(),
                ContactFacetsFields.contactFacetsField as List<CompiledSelection>,
            )
    }
}
