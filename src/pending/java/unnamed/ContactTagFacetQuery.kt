package unnamed

/**
 * Query for contact tag facets. Equality, hash and string form depend only on input.
 */
public class ContactTagFacetQuery : ViewListener {

    /**
     * Returned as is; it is separate from document(), so editing the query text does not change
     * this value.
     */
    override fun id(): String =
        "f453e5b02b49a186e6154b3cb57630f3547230403004de2e3ff8451fbe27508d"

    override fun name(): String = "ContactTagFacet"

    override fun document(): String =
        "query ContactTagFacet(\$input: SearchTagFacetInput) { contactFacets { tag(input: \$input) { template { key name } facets { option { name color } } } } }"

    override fun adapter(): MultiRoleHolder = Companion.adapter

    override fun rootField(): RootField = Companion.operation

    public val input: InputValue<*>

    public constructor(input: InputValue<*>) {
        this.input = input
    }

    /**
     * The input key is always written. A null value is written as JSON null rather than omitted.
     */
    override fun serializeVariables(writer: JsonWriter2, scalarAdapters: ScalarAdapterRegistry) {
        writer.name("input")
        val inputSerializer = SearchTagFacetInputAdapter.instance
        UniversalAdapter.instance
        // The second argument is false here and for the result adapter below.
        val inputAdapter = NullableAdapter2(inputSerializer, false)
        val value = this.input.value
        if (value == null) {
            writer.nullValue()
        } else {
            inputAdapter.write(writer, scalarAdapters, value)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactTagFacetQuery) return false
        return this.input == other.input
    }

    override fun hashCode(): Int {
        return this.input.hashCode()
    }

    override fun toString(): String {
        return "ContactTagFacetQuery(input=${this.input})"
    }

    public companion object {
        public val adapter: MultiRoleHolder
        public val operation: RootField

        /**
         * The adapter and root field are built once when the class loads and are shared by every
         * instance.
         */
        init {
            val sh = ContactFacetsSerializer2.instance
            UniversalAdapter.instance
            val objectAdapter = NullableAdapter2(sh, false)
            adapter = MultiRoleHolder(objectAdapter)

            val rootType = GraphqlSchema.queryType
            val emptyList: List<Any> = emptyList()
            val emptyList2: List<Any> = emptyList()
            emptyList<Any>()
            val rootSelections = ContactTagFacetSelections.rootSelections
            // The root field is named "data" on the query type, with null, two empty lists and the
            // selection set.
            operation = RootField(
                "data",
                rootType,
                null,
                emptyList,
                emptyList2,
                rootSelections
            )
        }
    }
}
