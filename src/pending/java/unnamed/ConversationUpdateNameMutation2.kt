/*
 * Describes the ConversationUpdateName GraphQL mutation. b returns its query text, c writes the
 * conversationId and name variables, and the companion supplies the response adapter and the root
 * selections used to read the result.
 */
package unnamed

public data class ConversationUpdateNameMutation2(
    public val conversationId: String,
    public val name: String,
) : bua {
    public override fun a(): hv7 = responseFields

    /**
     * The success branch aliases conversationId to renamedConversationId, so parsed results carry
     * that name. The two error branches return conversationId or reason.
     */
    public override fun b(): String =
        "mutation ConversationUpdateName(\$conversationId: ID!, \$name: String!) { conversationUpdateName(input: { conversationId: \$conversationId name: \$name } ) { __typename ... on ConversationUpdateNameSuccess { renamedConversationId: conversationId } ... on ConversationNotFoundError { conversationId } ... on UnexpectedError { reason } } }"

    /**
     * Each variable is written as its name followed by its value, in the same order the query
     * declares them.
     */
    public override fun c(writer: b59, customScalarAdapters: di5) {
        writer.h0("conversationId")
        oj.a.z(writer, customScalarAdapters, conversationId)
        writer.h0("name")
        oj.a.z(writer, customScalarAdapters, name)
    }

    public override fun d(): jz2 = operationField

    public override fun id(): String =
        "a4a2c7a4832813d2bd9507e6c569f04acc4b7aec053756f4b2cdc6caa3f1f92d"

    public override fun name(): String = "ConversationUpdateName"

    public override fun toString(): String =
        "ConversationUpdateNameMutation(conversationId=$conversationId, name=$name)"

    public companion object {
        public val responseFields: hv7 = hv7(
            sh7(ConversationUpdateNameMutationDataAdapter, false)
        )

        public val operationField: jz2 = jz2(
            "data",
            MutationType.type,
            null,
            emptyList(),
            emptyList(),
            ConversationUpdateNameMutationSelections.root
        )
    }
}
