package unnamed

/**
 * A group of `__typename id ... on WorkspaceGroup { id name } ... on PhoneChannelGroup { id phoneChannel { id name } }`
 * as ChannelGroupAdapter reads it: the WorkspaceGroup branch as
 * IdNameAdapter reads it, the PhoneChannelGroup branch as PhoneChannelPayloadSerializer reads it; a branch is null
 * unless read.
 */
data class ChannelGroupPayload(
    @JvmField val typename: String,
    @JvmField val id: String,
    @JvmField val workspaceGroup: WorkspaceGroup?,
    @JvmField val phoneChannelGroup: OnPhoneChannelGroup?,
)
