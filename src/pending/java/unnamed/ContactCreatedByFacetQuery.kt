package unnamed

/**
 * Equality and hash use only input.
 */
class ContactCreatedByFacetQuery(
    val input: Present,
) : ViewListener {
    override fun rootField(): ResponseField = Companion.ROOT_FIELD

    /**
     * The variable is declared without "!", so sending null for it is allowed.
     */
    override fun document(): String =
        "query ContactCreatedByFacet(" +
            ("\$" + "input") +
            ": SearchFacetInput) { contactFacets { createdBy(input: " +
            ("\$" + "input") +
            ") { user { id pictureUrl initials displayName } } } }"

    override fun responseAdapter(): MultiRoleHolder = Companion.RESPONSE_ADAPTER

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: KeyedConfig,
    ) {
        // "input" is always written. An absent value goes out as explicit JSON null rather than
        // being omitted.
        writer.name("input")
        // A new adapter wrapper is built on every write call.
        val adapter = ObjectTypeAdapter(SearchFacetInputAdapter, false)
        val value = input.value
        if (value == null) {
            writer.nullValue()
        } else {
            adapter.write(writer, customScalarAdapters, value)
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

    companion object {
        val RESPONSE_ADAPTER: MultiRoleHolder =
            MultiRoleHolder(ObjectTypeAdapter(ContactFacetsAdapter, false))

        val ROOT_FIELD: ResponseField =
            ResponseField(
                "data",
                ContactDirectives.queryType,
                null,
                emptyList(),
                emptyList(),
                ContactFacetsFields.rootSelections,
            )
    }
}
