package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.json.JsonWriter

public data class TaskAssignUserMutation(
  @JvmField public val input: TaskAssignUserInput,
) : Mutation<TaskAssignUserData> {
  /**
   * This is a fixed operation id string, so keep it in step with the query text in document.
   */
  override fun id(): String = "97e3ec317e0bf701b71cc6af9c4a926490066ad095acbfe9835be8ff97abed3d"

  override fun name(): String = "TaskAssignUser"

  /**
   * The result is a union. Success returns taskId and userId, and UnexpectedError returns reason.
   */
  override fun document(): String =
      "mutation TaskAssignUser(\$input: TaskAssignUserInput!) { taskAssignUser(input: \$input) { __typename ... on TaskAssignUserSuccess { taskId userId } ... on UnexpectedError { reason } } }"

  /**
   * This produces {"input": {...}}. The serializer writes only the object body, so beginObject and
   * endObject stay here.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    writer.beginObject()
    writer.name("taskId").value(input.taskId).name("userId").value(input.userId)
    writer.endObject()
  }

  public companion object {
    public val OPERATION: CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    /**
     * Response data is read as a map (TaskAssignUserAdapter stands nowhere whole).
     */
    public val ADAPTER: Adapter<TaskAssignUserData> = MapDataAdapter(
      { data ->
        val result = data.obj("taskAssignUser")!!
        TaskAssignUserData(TaskAssignUser(
          result["__typename"] as String,
          result.on("TaskAssignUserSuccess")?.let { OnTaskAssignUserSuccess(it["taskId"] as String, it["userId"] as String) },
          result.on("UnexpectedError")?.let { OnUnexpectedError13(it["reason"] as String) },
        ))
      },
      { value ->
        val result = value.taskAssignUser
        mapOf("taskAssignUser" to fields("__typename" to result.__typename, "taskId" to result.onTaskAssignUserSuccess?.taskId,
          "userId" to result.onTaskAssignUserSuccess?.userId, "reason" to result.onUnexpectedError?.reason))
      },
    )
  }

  public override fun adapter(): Adapter<TaskAssignUserData> = ADAPTER

  public override fun rootField(): CompiledField = OPERATION
}
