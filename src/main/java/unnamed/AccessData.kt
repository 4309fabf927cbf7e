package unnamed

/**
 * A user group's `group { __typename id ... on PhoneChannelGroup { id phoneChannel { ... } } }`, as its
 * reader PhoneChannelGroupAdapter: the group's typename and id, and the PhoneChannelGroup branch the build's
 * PhoneChannelPayloadSerializer reads (null for other groups). GroupAdapter2 names it AccessData.
 */
data class AccessData(
    @JvmField val typename: String,
    @JvmField val id: String,
    @JvmField val phoneChannel: OnPhoneChannelGroup?,
)
