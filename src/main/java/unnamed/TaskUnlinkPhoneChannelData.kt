package unnamed

/**
 * Each branch field is nullable. toString prints "TaskUnlinkPhoneChannel".
 */
data class TaskUnlinkPhoneChannelData(
    val __typename: String,
    val onTaskUnlinkPhoneChannelSuccess: TaskUnlinkPhoneChannelSuccess?,
    val onUnexpectedError: OnUnexpectedError14?,
) {
    override fun toString(): String {
        return "TaskUnlinkPhoneChannel(__typename=$__typename, onTaskUnlinkPhoneChannelSuccess=$onTaskUnlinkPhoneChannelSuccess, onUnexpectedError=$onUnexpectedError)"
    }
}
