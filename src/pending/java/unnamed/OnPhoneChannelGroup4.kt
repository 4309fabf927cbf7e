package unnamed

/**
 * phoneChannel may be null, and memberCount has no range check here.
 */
data class OnPhoneChannelGroup(
    @JvmField val id: String,
    @JvmField val memberCount: Int,
    @JvmField val phoneChannel: GroupPhoneChannel?
)
