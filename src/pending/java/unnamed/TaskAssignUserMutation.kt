package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter

public data class TaskAssignUserMutation(
  @JvmField public val input: TaskAssignUserInput,
) : Mutation<MultiRoleHolder> {
  /**
   * This is a fixed operation id string, so keep it in step with the query text in description.
   */
  override fun id(): String = "97e3ec317e0bf701b71cc6af9c4a926490066ad095acbfe9835be8ff97abed3d"

  override fun name(): String = "TaskAssignUser"

  /**
   * The result is a union. Success returns taskId and userId, and UnexpectedError returns reason.
   */
  override fun description(): String =
      "mutation TaskAssignUser(\$input: TaskAssignUserInput!) { taskAssignUser(input: \$input) { __typename ... on TaskAssignUserSuccess { taskId userId } ... on UnexpectedError { reason } } }"

  /**
   * This produces {"input": {...}}. The serializer writes only the object body, so beginObject and
   * endObject stay here.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    writer.beginObject()
    KindedAdapter.ASSIGNMENT_SERIALIZER.write(writer, customScalarAdapters, input)
    writer.endObject()
  }

  public companion object {
    public val OPERATION: ResponseField = run {
      val requiredArguments = emptyList<Nothing>()
      val optionalArguments = emptyList<Nothing>()
      val conditions = emptyList<Nothing>()
      ResponseField(
        "data",
        MutationSchema.mutationType,
        null,
        requiredArguments,
        optionalArguments,
        TaskAssignUserSchema.rootFields,
      )
    }

    /**
     * Response data is read through TaskAssignUserAdapter, wrapped as nullable.
     */
    public val ADAPTER: MultiRoleHolder = run {
      val _builtInAdapter = TaskAssignUserAdapter

      ErrorAwareAdapter(ObjectAdapter(_builtInAdapter, false))
    }
  }

  public override fun adapter(): MultiRoleHolder = ADAPTER

  public override fun operation(): ResponseField = OPERATION
}
