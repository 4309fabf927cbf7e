package unnamed

/** A response object that PhoneChannelEntryAdapter reads: an id and its phone channel (what TokenAdapter reads), null when absent or errored. */
data class PhoneChannelEntry(
    @JvmField val id: String,
    @JvmField val phoneChannel: PhoneChannel?,
)
