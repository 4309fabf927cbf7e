package unnamed

/**
 * LoadTask's `task(id:) { __typename id ...TaskDetailFields phoneChannel { id name symbol } }`, as TaskActivityAdapter
 * reads it: the phone channel is CurrencyAdapter's PhoneChannel9,
 * the fragment TaskResponseAdapter's TaskDetailFields.
 */
data class TaskRecord(
    @JvmField val typeName: String,
    @JvmField val taskId: String,
    @JvmField val phoneChannel: PhoneChannel9?,
    @JvmField val taskDetails: TaskDetailFields,
) {
    override fun toString(): String = "Task(__typename=$typeName, id=$taskId, phoneChannel=$phoneChannel, taskDetailFields=$taskDetails)"
}
