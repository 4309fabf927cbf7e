package unnamed

/**
 * The ParticipantDisplayNameInfo fragment's `... on PhoneChannelParticipant { phoneChannel { id symbol name group { id
 * memberCount } owner { id displayName } } }` branch, which the fragment's model names `PhoneChannelParticipant` (the
 * build's class of that name holds a phoneChannel of id, symbol and name only). Its
 * phoneChannel is the build's PhoneChannel12, the object SymbolInfoAdapter2 reads.
 */
data class PhoneChannelParticipant2(
    @JvmField val phoneChannel: PhoneChannel12?,
)
