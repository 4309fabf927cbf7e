/*
 * Describes one Apollo GraphQL mutation that assigns a user to a task. It carries the input, a
 * fixed id, a name and the query text, and it writes input as the only variable. OPERATION and
 * ADAPTER are built once in the companion object and shared by every instance. The query selects
 * taskId and userId on success, or reason on UnexpectedError.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

public data class TaskAssignUserMutation(
  @JvmField public val input: TaskAssignUserInput,
) : Mutation<TaskAssignUserData> {
  /**
   * This is a fixed operation id string, so keep it in step with the query text in document.
   */
  override fun id(): String = "97e3ec317e0bf701b71cc6af9c4a926490066ad095acbfe9835be8ff97abed3d"

  override fun name(): String = "TaskAssignUser"

  override fun document(): String =
      "mutation TaskAssignUser(\$input: TaskAssignUserInput!) { taskAssignUser(input: \$input) { __typename ... on TaskAssignUserSuccess { taskId userId } ... on UnexpectedError { reason } } }"

  /**
   * Produces "input": {...}: the object braces are opened and closed here, and
   * ASSIGNMENT_SERIALIZER writes the fields of input between them.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    writer.beginObject()
    KindedAdapter.ASSIGNMENT_SERIALIZER.toJson(writer, customScalarAdapters, input)
    writer.endObject()
  }

  public companion object {
    @Suppress("UNCHECKED_CAST")
    public val OPERATION: CompiledField = run {
      val requiredArguments = emptyList<Nothing>()
      val optionalArguments = emptyList<Nothing>()
      val conditions = emptyList<Nothing>()
      // The root is a field named data on the mutation type, with no arguments, and its selections
      // come from TaskAssignUserSchema.rootFields.
      ResponseField(
        "data",
        MutationSchema.mutationType,
        null,
        requiredArguments,
        optionalArguments,
        TaskAssignUserSchema.rootFields as List<CompiledSelection>,
      )
    }

    @Suppress("UNCHECKED_CAST")
    public val ADAPTER: Adapter<TaskAssignUserData> = run {
      // The shared built-in adapter is cast without a check, which is why the Suppress annotation
      // is present.
      val _builtInAdapter = TaskAssignUserAdapter.INSTANCE as Adapter<TaskAssignUserData>

      ResponseAdapter(ObjectAdapter(_builtInAdapter, false))
    }
  }

  public override fun adapter(): Adapter<TaskAssignUserData> = ADAPTER

  public override fun rootField(): CompiledField = OPERATION
}
