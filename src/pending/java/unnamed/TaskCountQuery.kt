package unnamed

data class TaskCountQuery(
  @JvmField val filter: Optional.Present<TaskFilter?>,
) : Query {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): MultiRoleHolder = adapter

  override fun description(): String = OPERATION_DESCRIPTION

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("filter")
    val filterAdapter = ScreenTracker(MultiModeHandler.PARSER_ELEVEN, false)
    val value = filter.value
    // The filter key is always written; a missing filter becomes an explicit JSON null rather than
    // being left out.
    if (value == null) {
      writer.nullValue()
    } else {
      filterAdapter.toJson(writer, customScalarAdapters, value)
    }
  }

  override fun rootField(): ResponseField = operation

  companion object {
    const val OPERATION_ID: String = "6f3e4545d883c95c3239566483050d025254a54fbabf29f62b2128587371edf9"

    const val OPERATION_NAME: String = "TaskCount"

    /**
     * Asking for first: 0 returns no task nodes, only the totalCount.
     */
    val OPERATION_DESCRIPTION: String = "query $OPERATION_NAME(${'$'}filter: TaskFilter) { tasks(first: 0, filter: ${'$'}filter) { totalCount } }"

    val adapter: MultiRoleHolder = MultiRoleHolder(
    ScreenTracker(TasksAdapter, false),
)

    val operation: ResponseField = ResponseField(
    "data",
    UniversalAdapter.CONVERT,
    null,
    emptyList(),
    emptyList(),
    TaskCountQuerySelections.root,
)
  }
}
