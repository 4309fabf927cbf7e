package unnamed

internal data class TasksData5(val tasks: Tasks2) : ScopedEventSource {
    /**
     * The string shows the short name Data rather than the class name.
     */
    override fun toString(): String = "Data(tasks=$tasks)"
}
