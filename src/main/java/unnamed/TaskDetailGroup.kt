package unnamed

/**
 * The `group` of a user group of TaskDetailFields' assignee (`userGroups { group { __typename id ... on
 * PhoneChannelGroup { id phoneChannel { id } } } }`, the LoadTask document); GroupSerializer
 * holds it (it names it Group, the build's name of the group list item of other fields) and GroupDataSerializer reads
 * it. Its PhoneChannelGroup branch is the build's OnPhoneChannelGroup3.
 */
data class TaskDetailGroup(
    @JvmField val __typename: String,
    @JvmField val id: String,
    @JvmField val onPhoneChannelGroup: OnPhoneChannelGroup3?,
) {
    override fun toString(): String = "Group(__typename=$__typename, id=$id, onPhoneChannelGroup=$onPhoneChannelGroup)"
}

/** One item of the assignee's `userGroups`, as GroupSerializer reads it: its nullable [group]. */
data class GroupWrapper(
    @JvmField val group: TaskDetailGroup?,
) {
    override fun toString(): String = "UserGroup(group=$group)"
}
