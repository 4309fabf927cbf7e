package unnamed

data class ConversationUpdateNameMutation(
    val conversationId: String,
    val name: String,
) : SerializableMarker {
    companion object {
        /**
         * Shared by every instance; adapter() and rootField() return these same objects.
         */
        @JvmField
        val ADAPTER: MultiRoleHolder = MultiRoleHolder(ObjectResponseAdapter(ConversationUpdateNameDataAdapter, false))

        @JvmField
        val ROOT_FIELD: SelectionField = SelectionField(
            "data",
            MutationSchema.mutationType,
            null,
            emptyList(),
            emptyList(),
            ConversationUpdateNameSelections.root
        )
    }

    override fun adapter(): MultiRoleHolder {
        return ADAPTER
    }

    override fun description(): String {
        // The variable names used here must match the names written in writeVariables.
        return "mutation ConversationUpdateName(\$conversationId: ID!, \$name: String!) { conversationUpdateName(input: { conversationId: \$conversationId name: \$name } ) { __typename ... on ConversationUpdateNameSuccess { renamedConversationId: conversationId } ... on ConversationNotFoundError { conversationId } ... on UnexpectedError { reason } } }"
    }

    override fun name(): String {
        return "ConversationUpdateName"
    }

    override fun id(): String {
        return "a4a2c7a4832813d2bd9507e6c569f04acc4b7aec053756f4b2cdc6caa3f1f92d"
    }

    override fun writeVariables(
        writer: VariablesWriter,
        customScalarAdapters: ScalarAdapterRegistry
    ) {
        // Both variables are required strings (ID! and String!), so each is written with the plain
        // string adapter in declared order.
        writer.name("conversationId")
        val stringAdapter = ScalarAdapters.string
        stringAdapter.write(writer, customScalarAdapters, this.conversationId)
        writer.name("name")
        stringAdapter.write(writer, customScalarAdapters, this.name)
    }

    override fun rootField(): SelectionField {
        return ROOT_FIELD
    }
}
