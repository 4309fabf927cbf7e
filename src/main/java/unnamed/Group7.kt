/*
 * Holds a group's type name, id, deletion flag and two nullable type-specific parts; toString
 * labels it Group.
 */
package unnamed

data class Group7(
    val __typename: String,
    val id: String,
    val isDeleted: Boolean,
    val onWorkspaceGroup: OnWorkspaceGroup?,
    val onPhoneChannelGroup: OnPhoneChannelGroup?,
) {
    override fun toString(): String =
        "Group(__typename=${__typename}, id=$id, isDeleted=$isDeleted, onWorkspaceGroup=$onWorkspaceGroup, onPhoneChannelGroup=$onPhoneChannelGroup)"
}
