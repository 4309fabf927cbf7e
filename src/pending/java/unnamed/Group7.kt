package unnamed

data class Group7(
    @JvmField val __typename: String,
    @JvmField val id: String,
    @JvmField val isDeleted: Boolean,
    @JvmField val onWorkspaceGroup: OnWorkspaceGroup?,
    @JvmField val onPhoneChannelGroup: OnPhoneChannelGroup?,
) {
    /**
     * The printed label is Group, not Group7, so log output keeps that name.
     */
    override fun toString(): String =
        "Group(__typename=${__typename}, id=$id, isDeleted=$isDeleted, onWorkspaceGroup=$onWorkspaceGroup, onPhoneChannelGroup=$onPhoneChannelGroup)"
}
