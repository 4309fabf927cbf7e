package unnamed

data class TaskRemoveDueDateData(
    @JvmField val taskRemoveDueDate: TaskRemoveDueDate,
) : AlertAction2 {
    /**
     * Printed under the name Data rather than the class name.
     */
    override fun toString() = "Data(taskRemoveDueDate=$taskRemoveDueDate)"
}
