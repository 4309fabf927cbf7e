package unnamed

data class GroupData(
    @JvmField val __typename: String,
    @JvmField val id: String?,
    @JvmField val isDeleted: Boolean,
    @JvmField val onWorkspaceGroup: WorkspaceGroup?,
    @JvmField val onPhoneChannelGroup: OnPhoneChannelGroup2?,
) {
    /**
     * The string labels the type Group1, not GroupData.
     */
    override fun toString(): String =
        "Group1(__typename=$__typename, id=$id, isDeleted=$isDeleted, onWorkspaceGroup=$onWorkspaceGroup, onPhoneChannelGroup=$onPhoneChannelGroup)"
}
