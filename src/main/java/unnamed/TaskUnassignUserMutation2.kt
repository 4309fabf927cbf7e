/*
 * Describes one GraphQL mutation that unassigns a user from a task. The client reads its id,
 * document and name from the companion constants, writes its variables through serializeVariables
 * and parses the reply with the shared ADAPTER. Every instance returns the same constants; only
 * input differs.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.json.JsonWriter

data class TaskUnassignUserMutation(
  @JvmField val input: TaskUnassignUserInput,
) : Mutation<TaskUnassignUserData> {

  companion object {
    private val ADAPTER: Adapter<TaskUnassignUserData> = ResponseAdapter(ObjectAdapter(TaskUnassignUserSerializer.INSTANCE as Adapter<TaskUnassignUserData>, false))

    /**
     * Root field data on the Mutation type, returned by rootField.
     */
    val OPERATION: CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    const val OPERATION_ID: String = "50bbfbb0f406b7e8d7101a2f049a674a5c3522403946a7c2613ff84d0a8bfc0c"
    /**
     * The reply is a union: taskId, revision and userId on TaskUnassignUserSuccess, or a reason on
     * UnexpectedError.
     */
    const val OPERATION_DESCRIPTION: String =
      "mutation TaskUnassignUser(\$input: TaskUnassignUserInput!) { taskUnassignUser(input: \$input) { __typename ... on TaskUnassignUserSuccess { taskId revision userId } ... on UnexpectedError { reason } } }"
    const val OPERATION_NAME: String = "TaskUnassignUser"
  }

  override fun adapter(): Adapter<TaskUnassignUserData> {
    return ADAPTER
  }

  override fun id(): String {
    return OPERATION_ID
  }

  override fun document(): String {
    return OPERATION_DESCRIPTION
  }

  override fun name(): String {
    return OPERATION_NAME
  }

  override fun serializeVariables(writer: JsonWriter, scalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Writes the key input, then puts the braces around whatever the input adapter writes, so the
    // adapter supplies only the fields inside the object.
    writer.name("input")
    val inputAdapter = InputAdapters.taskUnassignUserInput
    writer.beginObject()
    inputAdapter.toJson(writer, scalarAdapters, input)
    writer.endObject()
  }

  override fun rootField(): CompiledField {
    return OPERATION
  }
}
