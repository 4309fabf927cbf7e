package unnamed

/**
 * A phone channel's task counts (`phoneChannel(id:) { id openTasks: tasks(...) { totalCount } pastDueTasks: ...
 * dueSoonTasks: ... }`, TodoTasksCount's document), as TaskSummaryAdapter reads it, each
 * count the model its reader builds (TotalCountAdapter2, TotalCountJsonAdapter, TotalCountAdapter).
 */
data class PhoneChannel3(
    @JvmField val id: String,
    @JvmField val openTasks: OpenTasks2,
    @JvmField val pastDueTasks: PastDueTasks,
    @JvmField val dueSoonTasks: TotalCountResult,
)
