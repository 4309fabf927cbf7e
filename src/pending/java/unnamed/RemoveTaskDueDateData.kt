package unnamed

data class RemoveTaskDueDateData(
    val taskRemoveDueDate: TaskRemoveDueDate2,
) : ContactEvent {
    /**
     * toString prints the prefix "Data", not the class name.
     */
    override fun toString(): String = "Data(taskRemoveDueDate=$taskRemoveDueDate)"
}
