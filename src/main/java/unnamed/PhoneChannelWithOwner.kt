package unnamed

/**
 * A phone channel with its group and owner (`phoneChannel { id name symbol group { id memberCount } owner { ... } }`),
 * as its reader ChannelAdapter reads it, which names it PhoneChannel (the build's PhoneChannel is another shape: id,
 * name, symbol): the group is what GroupSummaryAdapter reads, the owner what OwnerInfoAdapter reads.
 */
data class PhoneChannelWithOwner(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val symbol: String?,
    @JvmField val group: GroupSummary,
    @JvmField val owner: OwnerInfo?,
)
