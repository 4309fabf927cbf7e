package unnamed

/**
 * A user group's `group { __typename id ... on PhoneChannelGroup { ... } }` in PhoneChannelList, as its
 * reader PhoneChannelGroupAdapter2 reads it: the group's typename and id, and the PhoneChannelGroup branch PhoneChannelAdapter6
 * reads (null for other groups).
 */
internal data class PhoneChannelGroupData(
    @JvmField val typename: String,
    @JvmField val id: String,
    @JvmField val phoneChannelGroup: PhoneChannelGroup2?,
)
