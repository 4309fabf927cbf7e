/*
 * Describes the TaskDelete GraphQL mutation for the client runtime: it gives the operation id,
 * name and query text, writes the taskId variable, and routes response parsing through a root
 * field and adapter shared in the companion object.
 */
package unnamed

public data class TaskDeleteMutation(
  public val taskId: String,
) : GraphqlOperation<Data1> {

  public override fun id(): String = "9313f84101802bc22a3f44a76c47a3d22f8218ff8817ce563a68a2e798e42703"

  public override fun name(): String = "TaskDelete"

  public override fun description(): String =
      "mutation TaskDelete(\$taskId: ID!) { taskDelete(taskId: \$taskId) { __typename ... on TaskDeleteSuccess { __typename } ... on UnexpectedError { reason } } }"

  /**
   * Writes one entry, the taskId variable, as a string because the query declares it as ID.
   */
  public override fun serialize(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("taskId")
    Adapters.StringAdapter.write(writer, customScalarAdapters, taskId)
  }

  public override val adapter: MultiRoleHolder
    get() = Companion.adapter

  public override val rootField: ResponseField
    get() = Companion.rootField

  /**
   * Built once and shared by every instance, since neither depends on taskId.
   */
  public companion object {
    private val rootField: ResponseField = ResponseField("data", MutationSchema.mutationType,
        null, listOf(), listOf(), TaskDeleteMutationSelections.taskDeleteSelections)

    private val adapter: MultiRoleHolder = MultiRoleHolder(NullableSerializer(TaskDeleteCodec.instance, false))}
}
