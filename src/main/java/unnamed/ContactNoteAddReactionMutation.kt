/*
 * Defines the ContactNoteAddReaction GraphQL mutation for the Apollo client: its query text, a
 * constant id and name, its root field, and the adapter that reads responses into
 * ContactNoteAddReactionData. The client writes the one input variable through serializeVariables
 * and reads results through adapter(). Two instances are equal, and share a hash, whenever their
 * inputs are equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import kotlin.collections.emptyList

class ContactNoteAddReactionMutation(
  public val input: ContactNoteAddReactionInput,
) : Mutation<ContactNoteAddReactionData> {
  override fun rootField(): CompiledField {
    return ROOT_FIELD
  }

  override fun id(): String {
    return "da2e1cc5c5b7cb22a19db179ad4ed1ac6e16ee46141d1d0f75dd78c08971a68c"
  }

  override fun name(): String {
    return "ContactNoteAddReaction"
  }

  override fun adapter(): Adapter<ContactNoteAddReactionData> {
    return ADAPTER
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Writes the input key, opens an object, lets TypedDelegate2.INSTANCE_9 write the fields of
    // input into it, then closes it, so begin and end must stay paired.
    writer.name("input")
    writer.beginObject()
    TypedDelegate2.INSTANCE_9.toJson(writer, customScalarAdapters, input)
    writer.endObject()
  }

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
   * The response selects __typename, plus reactionId on success or contactId, noteId or reason on
   * the three error types.
   */
  override fun document(): String =
      "mutation ContactNoteAddReaction(\$input: ContactNoteAddReactionInput!) { contactNoteAddReaction(input: \$input) { __typename ... on ContactNoteAddReactionSuccess { reactionId } ... on ContactNotEditableError { contactId } ... on ContactNoteNotFoundError { noteId } ... on ContactUnexpectedError { reason } } }"


  companion object {
    val ROOT_FIELD: CompiledField = OperationField(
      type = MutationSchema.mutationType,
      name = "data",
      alias = null,
      condition = listOf(),
      arguments = emptyList(),
      selections = ContactNoteSchema.addReactionField as List<CompiledSelection>,
    )

    /**
     * The ObjectAdapter is built with buffering turned off.
     */
    val ADAPTER: Adapter<ContactNoteAddReactionData> = ErrorAwareAdapter(ObjectAdapter(ContactNoteAddReactionAdapter.INSTANCE as Adapter<ContactNoteAddReactionData>, false))
  }
}
