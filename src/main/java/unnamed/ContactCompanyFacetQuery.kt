/*
 * Builds the Apollo query that asks contactFacets for company values filtered by a
 * SearchFacetInput. The input is the only variable and the only state, and it drives equality,
 * hashing and toString. When the client sends the query, serializeVariables writes the input and
 * document() gives the query text. The response is read through ADAPTER, which wraps the shared
 * ContactFacetsSerializer in ErrorAwareAdapter. OPERATION supplies the root "data" selection taken
 * from ContactFieldDefinitions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter

data class ContactCompanyFacetQuery(val input: Present<SearchFacetInput?>) : Query<ContactCompanyFacetData> {

    override fun adapter(): Adapter<ContactCompanyFacetData> =
        ADAPTER

    override fun document(): String =
        "query ContactCompanyFacet(${'$'}input: SearchFacetInput) { contactFacets { company(input: ${'$'}input) { value } } }"

    /**
     * The "input" name is always written, even when the Present holds null, so the variable goes
     * out as an explicit JSON null. withDefaultValues is not read.
     */
    override fun serializeVariables(writer: JsonWriter, config: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        val inputAdapter = ObjectAdapter(SearchFacetInputAdapter, false)
        val value = this.input.value
        if (value == null) {
            writer.nullValue()
        } else {
            inputAdapter.toJson(writer, config, value)
        }
    }

    override fun rootField(): CompiledField =
        OPERATION

    override fun equals(other: Any?): Boolean =
        this === other || (other is ContactCompanyFacetQuery && (this.input == other.input))

    override fun hashCode(): Int =
        this.input.hashCode()

    override fun id(): String =
        "55b0f2d5b6ea4f8bbce012d2b10938bc402a51a4fe215fd1534ec1ff0ebd9b4f"

    override fun name(): String =
        "ContactCompanyFacet"

    override fun toString(): String =
        "ContactCompanyFacetQuery(input=${this.input})"

    companion object {
        /**
         * The cast only retypes the shared serializer; nothing is checked at runtime.
         */
        val ADAPTER = ErrorAwareAdapter(ObjectAdapter(ContactFacetsSerializer.INSTANCE as Adapter<ContactCompanyFacetData>, false))

        /** The query's response adapter, under the name its loader reads. */
        @JvmField
        val responseAdapter: Adapter<ContactCompanyFacetData> = ADAPTER
        /**
         * The root field's selections come from contactFacetFields, so they must stay in step with
         * the fields named in document().
         */
        val OPERATION = ResponseField(
            "data",
            ContactDirectives.QUERY_TYPE,
            null, emptyList(),
            emptyList(),
            ContactFieldDefinitions.contactFacetFields as List<CompiledSelection>
        )
    }

}
