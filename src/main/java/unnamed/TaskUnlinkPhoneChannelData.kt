/*
 * Holds a GraphQL __typename together with a nullable success variant and a nullable
 * unexpected-error variant; toString prints all three.
 */
package unnamed

data class TaskUnlinkPhoneChannelData(
    @JvmField val __typename: String,
    @JvmField val onTaskUnlinkPhoneChannelSuccess: TaskUnlinkPhoneChannelSuccess?,
    @JvmField val onUnexpectedError: OnUnexpectedError14?,
) {
    override fun toString(): String {
        return "TaskUnlinkPhoneChannel(__typename=$__typename, onTaskUnlinkPhoneChannelSuccess=$onTaskUnlinkPhoneChannelSuccess, onUnexpectedError=$onUnexpectedError)"
    }
}
