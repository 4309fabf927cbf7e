/*
 * Defines one GraphQL query for contact tag facets. The operation id, name and document are fixed
 * strings, and serializeVariables writes the single input variable as JSON. Responses are parsed
 * by one adapter shared by all instances, which the companion builds together with the root field
 * on first use. Instances differ only by input, which is what equality and hashing use.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public class ContactTagFacetQuery : Query<ContactFacetsData4> {

    override fun id(): String =
        "f453e5b02b49a186e6154b3cb57630f3547230403004de2e3ff8451fbe27508d"

    override fun name(): String = "ContactTagFacet"

    /**
     * The dollar signs are escaped so Kotlin keeps them literal; $input is the variable that
     * serializeVariables writes under the key input.
     */
    override fun document(): String =
        "query ContactTagFacet(\$input: SearchTagFacetInput) { contactFacets { tag(input: \$input) { template { key name } facets { option { name color } } } } }"

    override fun adapter(): Adapter<ContactFacetsData4> = Companion.adapter

    override fun rootField(): CompiledField = Companion.operation

    /**
     * Because the value is wrapped in Present, the variable is always written, and a null value
     * inside becomes JSON null rather than an omitted key.
     */
    public val input: Present<SearchTagFacetInput?>

    public constructor(input: Present<SearchTagFacetInput?>) {
        this.input = input
    }

    /**
     * Ignores withDefaultValues and always writes exactly one entry: Present(null) gives "input":
     * null, while a non-null value goes through SearchTagFacetInputAdapter.
     */
    override fun serializeVariables(writer: JsonWriter, scalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        val inputSerializer = SearchTagFacetInputAdapter.instance
        StringAdapter
        val inputAdapter = ObjectAdapter(inputSerializer, false)
        val value = this.input.value
        if (value == null) {
            writer.nullValue()
        } else {
            inputAdapter.toJson(writer, scalarAdapters, value)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactTagFacetQuery) return false
        // Only input is compared, so two queries with equal inputs are equal and hash alike.
        return this.input == other.input
    }

    override fun hashCode(): Int {
        return this.input.hashCode()
    }

    override fun toString(): String {
        return "ContactTagFacetQuery(input=${this.input})"
    }

    public companion object {
        public val adapter: Adapter<ContactFacetsData4>
        public val operation: CompiledField

        /**
         * Runs once, when the companion is first used. It wraps ContactFacetsSerializer2 in an
         * ObjectAdapter and then in an ErrorAwareAdapter, and names the root field data on the
         * schema's query type.
         */
        init {
            val sh = ContactFacetsSerializer2.INSTANCE as Adapter<ContactFacetsData4>
            StringAdapter
            val objectAdapter = ObjectAdapter(sh, false)
            adapter = ErrorAwareAdapter(objectAdapter)

            val rootType = GraphqlSchema.queryType
            val emptyList: List<Nothing> = emptyList()
            val emptyList2: List<Nothing> = emptyList()
            emptyList<Any>()
            val rootSelections = ContactTagFacetSelections.rootSelections as List<CompiledSelection>
            operation = ResponseField(
                "data",
                rootType,
                null,
                emptyList,
                emptyList2,
                rootSelections
            )
        }

        /** The query's response adapter, under the name its loader reads. */
        @JvmField
        val responseAdapter: Adapter<ContactFacetsData4> = adapter
    }
}
