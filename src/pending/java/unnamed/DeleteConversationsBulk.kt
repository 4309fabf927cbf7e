package unnamed

import kotlin.collections.emptyList

data class DeleteConversationsBulk(
  val conversationIds: List<String>,
) : LongConversationHolder {
  /**
   * Writes conversationIds as one string entry per id; an empty list writes no entries.
   */
  override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: ScalarAdapterRegistry) {
    writer.name("conversationIds")
    val adapter = ScalarAdapters.stringAdapter
    writer.beginArray()
    for (identifier in conversationIds) {
      adapter.write(writer, customScalarAdapters, identifier)
    }
    writer.endObject()
  }

  override val operation: OperationField
    get() = OPERATION

  /**
   * Each error branch selects different fields, so callers branch on the returned __typename.
   */
  override fun document(): String =
      "mutation DeleteConversationsBulk(\$conversationIds: [ID!]!) { conversationBulkDelete(input: { conversationIds: \$conversationIds } ) { __typename ... on ConversationBulkDeleteInputError { inputErrorReason: reason } ... on ConversationNotFoundError { conversationId } ... on UnexpectedError { reason } } }"

  override fun id(): String = "68143d100e52e289fe5412484dceab1aca214bb07e05224ca26158375bf0d213"

  override fun name(): String = "DeleteConversationsBulk"

  override val adapter: MultiRoleHolder
    get() = ADAPTER

  /**
   * Prints the name with a Mutation suffix that the class name lacks.
   */
  override fun toString(): String =
      "DeleteConversationsBulkMutation(conversationIds=$conversationIds)"

  /**
   * OPERATION and ADAPTER are built once in init and shared by every instance.
   */
  companion object {
    val OPERATION: OperationField
    val ADAPTER: MultiRoleHolder

    init {
      val adapter = ScalarAdapters.stringAdapter
      ADAPTER = MultiRoleHolder(NullableAdapter2(ConversationBulkDeleteAdapter.INSTANCE, false))
      OPERATION = OperationField("data", MutationSchema.mutationType, null, emptyList(),
          emptyList(), ConversationBulkDeleteSchema.rootFields)
    }
  }
}
