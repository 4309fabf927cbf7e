package unnamed

import kotlin.collections.emptyList

public data class ContactNoteRemoveReactionMutation(
  public val `input`: ContactNoteRemoveReactionInput
) : GraphQlMutation<Data> {
  override fun id(): String = "b63db47e239d002bb3f9ebe32b5cc5da058618bb8a610628b29c0f6dc3f2d02a"

  /**
   * Only the two error branches select fields, so any other result type returns just __typename.
   */
  override fun document(): String =
      "mutation ContactNoteRemoveReaction(${'$'}input: ContactNoteRemoveReactionInput!) { contactNoteRemoveReaction(input: ${'$'}input) { __typename ... on ContactNotEditableError { contactId } ... on ContactUnexpectedError { reason } } }"

  override fun name(): String = "ContactNoteRemoveReaction"

  /**
   * Only reactionId is written, so other fields on the input are never sent.
   */
  override fun serializeVariables(writer: GraphQlJsonWriter, customScalarAdapters: ScalarAdapterRegistry) {
    writer.name("input")
    writer.beginObject()
    writer.name("reactionId")
    BuiltInAdapters.stringAdapter.write(writer, customScalarAdapters, input.reactionId)
    writer.endObject()
  }

  override fun adapter(): NullableResponseAdapter<Data> = ADAPTER

  override fun rootField(): OperationField = OPERATION

  public companion object {
    /**
     * Wrapped as nullable, so a null data payload parses instead of failing.
     */
    public val ADAPTER: NullableResponseAdapter<Data> =
        NullableResponseAdapter(ObjectResponseAdapter(ContactNoteRemoveReactionDataAdapter, false))

    public val OPERATION: OperationField = OperationField("data", MutationSchema.mutationType, null,
        emptyList(), emptyList(), ContactNoteRemoveReactionSchema.responseFields)
  }
}
