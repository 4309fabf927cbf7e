package unnamed

public data class TasksData(
    val tasks: TaskList,
) : ScopedEventSource {
    /**
     * Prints as "Data", not the class name.
     */
    override fun toString(): String = "Data(tasks=$tasks)"
}
