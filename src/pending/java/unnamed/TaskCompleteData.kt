package unnamed

internal data class TaskCompleteData(
    val taskComplete: TaskComplete,
) : ContactEvent {
    /**
     * The string form reads Data(...), not the class name.
     */
    override fun toString(): String {
        return "Data(taskComplete=${taskComplete})"
    }
}
