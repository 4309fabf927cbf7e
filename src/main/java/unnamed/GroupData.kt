/*
 * Holds one group record with its type name, optional id, deletion flag and optional workspace or
 * phone-channel variant details.
 */
package unnamed

data class GroupData(
    val __typename: String,
    val id: String?,
    val isDeleted: Boolean,
    @JvmField
    val onWorkspaceGroup: WorkspaceGroup?,
    val onPhoneChannelGroup: OnPhoneChannelGroup?,
) {
    override fun toString(): String =
        "Group1(__typename=$__typename, id=$id, isDeleted=$isDeleted, onWorkspaceGroup=$onWorkspaceGroup, onPhoneChannelGroup=$onPhoneChannelGroup)"
}
