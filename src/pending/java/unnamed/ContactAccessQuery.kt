package unnamed

/**
 * Fetches the contact's creator and sharing, plus the caller's own id.
 */
data class ContactAccessQuery(
    val id: String
) : ViewListener {
    override fun name(): String {
        return "ContactAccess"
    }

    override fun id(): String {
        return "19f8b9e6079ec4ba6f4fad6f7ceefa7a0ec4407e6891eebc99510580a65cbb7c"
    }

    override fun description(): String {
        return "query ContactAccess(\$id: ID!) { me { id } contact(id: \$id) { id displayName createdBy { id displayName initials pictureUrl } sharedWithV2 { entireOrganization groups { id } users { id } } } }"
    }

    override fun writeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
        // Writes the single $id variable that the query declares as ID!.
        writer.name("id")
        Adapters.stringAdapter.write(writer, customScalarAdapters, id)
    }

    override fun adapter(): ListAdapter {
        return adapter
    }

    override fun operation(): ResponseField {
        return operation
    }

    override fun toString(): String {
        return "ContactAccessQuery(id=$id)"
    }

    companion object {
        val adapter: ListAdapter
        val operation: ResponseField

        init {
            val dataAdapter = ContactAccessQuery_ResponseAdapter.MeContactAdapter
            val stringAdapter = Adapters.stringAdapter
            val nullableAdapter = NullableAdapter2(dataAdapter, false)
            // Response data goes through NullableAdapter2 before being wrapped in ListAdapter.
            adapter = ListAdapter(nullableAdapter)
            val type = ContactDirectives.queryType
            val list = emptyList<Any?>()
            val list1 = emptyList<Any?>()
            emptyList<Any?>()
            val selections = UserTypeFields.selections
            // The root response field is named data and uses the UserTypeFields selections.
            operation = ResponseField(
                "data",
                type,
                null,
                list,
                list1,
                selections
            )
        }
    }
}
