/*
 * Describes one GraphQL mutation for the Apollo runtime. It carries the input, supplies the query
 * text, name and fixed id, and writes the variables as JSON. For parsing the response and
 * describing the root field it returns companion values shared by all instances.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import kotlin.collections.emptyList

public data class ContactNoteRemoveReactionMutation(
  public val `input`: ContactNoteRemoveReactionInput
) : Mutation<ContactNoteRemoveReactionData> {
  /**
   * Fixed identifier that the client can send in place of the full document text.
   */
  override fun id(): String = "b63db47e239d002bb3f9ebe32b5cc5da058618bb8a610628b29c0f6dc3f2d02a"

  /**
   * The response selects __typename, plus contactId for ContactNotEditableError and reason for
   * ContactUnexpectedError; any other result type yields only __typename.
   */
  override fun document(): String =
      "mutation ContactNoteRemoveReaction(${'$'}input: ContactNoteRemoveReactionInput!) { contactNoteRemoveReaction(input: ${'$'}input) { __typename ... on ContactNotEditableError { contactId } ... on ContactUnexpectedError { reason } } }"

  override fun name(): String = "ContactNoteRemoveReaction"

  /**
   * Writes "input" as a nested object holding only reactionId; the enclosing JSON object must
   * already be open, because only a name and its value are written here.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    writer.beginObject()
    writer.name("reactionId")
    StringAdapter.toJson(writer, customScalarAdapters, input.reactionId)
    writer.endObject()
  }

  override fun adapter(): Adapter<ContactNoteRemoveReactionData> = ADAPTER

  override fun rootField(): CompiledField = OPERATION

  /**
   * Built once per class, so adapter() and rootField() return the same objects on every call.
   */
  public companion object {
    public val ADAPTER: Adapter<ContactNoteRemoveReactionData> =
        ErrorAwareAdapter(ObjectAdapter(ContactNoteRemoveReactionAdapter.INSTANCE as Adapter<ContactNoteRemoveReactionData>, false))

    public val OPERATION: CompiledField = OperationField("data", MutationSchema.mutationType, null,
        emptyList(), emptyList(), ContactNoteRemoveReactionSchema.responseFields as List<CompiledSelection>)
  }
}
