/*
 * Apollo mutation that changes a task's due date from one TaskChangeDueDateInput.
 * serializeVariables writes the input as a nested JSON object, and the client sends it together
 * with document() or id(). ADAPTER decodes the reply into TaskChangeDueDateData. The reply is a
 * union: the success branch carries taskId and dueDate, and UnexpectedError carries a reason.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.json.JsonWriter

public class TaskChangeDueDateMutation(
  @JvmField public val `input`: TaskChangeDueDateInput,
) : Mutation<TaskChangeDueDateData> {
  public override fun id(): String = "48aa917468a03d9a85a563e3f350f766cb4c6b6ac8e22aa5d1ab4c6cde8ddfca"

  public override fun name(): String = "TaskChangeDueDate"

  /**
   * The input is framed as a JSON object here, and VariantHandler.TEN writes its contents between
   * beginObject and endObject.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    writer.beginObject()
    VariantHandler.TEN.toJson(writer, customScalarAdapters, input)
    writer.endObject()
  }

  public override fun adapter(): Adapter<TaskChangeDueDateData> = ADAPTER

  public override fun rootField(): CompiledField = ROOT_FIELD

  public override fun document(): kotlin.String =
      "mutation TaskChangeDueDate(\$input: TaskChangeDueDateInput!) { taskChangeDueDate(input: \$input) { __typename ... on TaskChangeDueDateSuccess { taskId dueDate } ... on UnexpectedError { reason } } }"

  public override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is TaskChangeDueDateMutation) return false
    return input == other.input
  }

  public override fun hashCode(): kotlin.Int = input.hashCode()

  public override fun toString(): kotlin.String = "TaskChangeDueDateMutation(input=$input)"

  public companion object {
    @JvmField
    public val ADAPTER: Adapter<TaskChangeDueDateData> =
        ErrorAwareAdapter(ObjectAdapter(TaskChangeDueDateMutation_ResponseAdapter.Data, false))

    /**
     * The root field is typed as the Mutation object and uses the generated root selections; the
     * cast treats rootFields as a list of CompiledSelection.
     */
    @JvmField
    public val ROOT_FIELD: CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).selections(TaskChangeDueDateMutationFields.rootFields as List<CompiledSelection>).build()
  }
}
