package unnamed

import kotlin.collections.emptyList

class ContactNoteAddReactionMutation(
  public val input: ContactNoteAddReactionInput,
) : GraphqlOperation {
  override fun document(): ResponseField {
    return ROOT_FIELD
  }

  override fun id(): String {
    // Fixed operation id, returned as-is and kept separate from the query text in description().
    return "da2e1cc5c5b7cb22a19db179ad4ed1ac6e16ee46141d1d0f75dd78c08971a68c"
  }

  override fun name(): String {
    return "ContactNoteAddReaction"
  }

  override fun adapter(): MultiRoleHolder {
    return ADAPTER
  }

  /**
   * Writes input as a nested object under the "input" key, matching $input in the query.
   */
  override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    writer.beginObject()
    TypedDelegate2.INSTANCE_9.write(writer, customScalarAdapters, input)
    writer.endObject()
  }

  /**
   * Equality and the hash depend only on input, so two mutations with equal input compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ContactNoteAddReactionMutation) {
      return false
    }
    return input == other.input
  }

  override fun hashCode(): Int {
    return input.hashCode()
  }

  override fun toString(): String {
    return "ContactNoteAddReactionMutation(input=$input)"
  }

  /**
   * The result is one of four union members, told apart by __typename.
   */
  override fun description(): String =
      "mutation ContactNoteAddReaction(\$input: ContactNoteAddReactionInput!) { contactNoteAddReaction(input: \$input) { __typename ... on ContactNoteAddReactionSuccess { reactionId } ... on ContactNotEditableError { contactId } ... on ContactNoteNotFoundError { noteId } ... on ContactUnexpectedError { reason } } }"


  companion object {
    val ROOT_FIELD: ResponseField = ResponseField(
      type = MutationSchema.mutationType,
      alias = "data",
      condition = null,
      childAdapters = listOf(),
      dependentFields = emptyList<Any>(),
      responseField = ContactNoteSchema.addReactionField,
    )

    /**
     * Built once in the companion and shared by every instance.
     */
    val ADAPTER: MultiRoleHolder = MultiRoleHolder(ObjectResponseAdapter(ContactNoteAddReactionDataAdapter, false))
  }
}
