package unnamed

/** A response object that TaskMoveToPhoneChannelSerializer reads. */
data class TaskMoveToPhoneData(
    @JvmField val taskMoveToPhoneChannel: TaskMoveToPhoneChannel,
)
