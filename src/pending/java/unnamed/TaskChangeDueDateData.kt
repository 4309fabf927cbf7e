package unnamed

data class TaskChangeDueDateData(
    val taskChangeDueDate: TaskChangeDueDate
): ContactEvent {
    /**
     * toString prints the label Data, not the class name.
     */
    override fun toString(): String = "Data(taskChangeDueDate=$taskChangeDueDate)"
}
