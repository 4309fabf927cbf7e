/*
 * Describes the GraphQL mutation contactDeleteBulk: the instance holds the input, writes it out as
 * the "input" variable, and supplies the query text, a fixed id and the name. Responses are read
 * through the companion's shared adapter into Data. In that result, __typename decides whether
 * reason is an error.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.notNull

public data class ContactDeleteBulkMutation(
  public val `input`: ContactBulkDeleteInput,
) : Mutation<ContactDeleteBulkMutation.Data> {
  /** The mutation's data: its result, with the reason when it is a ContactUnexpectedError (in the generated shape), as ContactDeleteBulkMutationAdapter reads it. */
  public data class Data(val contactDeleteBulk: ContactDeleteBulk) : Mutation.Data

  /**
   * The error getter checks __typename. "ContactUnexpectedError" with reason "x" gives an error
   * whose message is "x". Any other typename gives a null error even when reason is set.
   */
  public data class ContactDeleteBulk(val __typename: String, val reason: String?) {
    /** The error the result carries, when it is one. */
    val error: OnContactUnexpectedErrorReason?
      get() = if (__typename == "ContactUnexpectedError") OnContactUnexpectedErrorReason(reason) else null
  }

  public data class OnContactUnexpectedErrorReason(val message: String?)

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
		/**
		 * The adapter's output is wrapped between the beginObject and endObject calls made here,
		 * so the order of these four calls must stay as it is.
		 */
		writer.name("input")
		writer.beginObject()
		InputAdapters.contactBulkDeleteInput.toJson(writer, customScalarAdapters, input)
		writer.endObject()
  }

  public override fun rootField(): CompiledField = Companion.operation

  public override fun document(): String =
		"mutation ContactDeleteBulk(\$input: ContactBulkDeleteInput!) { contactDeleteBulk(input: \$input) { __typename ... on ContactUnexpectedError { reason } } }"

  public override fun adapter(): Adapter<Data> = Companion.adapter

  /**
   * This fixed string is returned as is and is not computed from document() here.
   */
  public override fun id(): String = "91716bb84073e402b47790837f92e0f9e16cfdeadd0ae2d04990ab5222e746f3"

  public override fun name(): String = "ContactDeleteBulk"

  public companion object {
    /**
     * The root field and the adapter are built once in the companion and shared by every instance,
     * since rootField() and adapter() return these same objects.
     */
    @Suppress("UNCHECKED_CAST")
    public val operation: CompiledField = CompiledField.Builder("data", MutationSchema.mutationType)
			.selections(ContactSchemaDefinitions.DELETE_BULK_FIELDS as List<CompiledSelection>).build()

    public val adapter: Adapter<Data> = ResponseAdapter(ObjectAdapter(ContactDeleteBulkMutationAdapter.INSTANCE as Adapter<Data>, false))
  }
}
