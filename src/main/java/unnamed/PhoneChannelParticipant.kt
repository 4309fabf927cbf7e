package unnamed

/**
 * A participant's one `phoneChannel` (id, symbol, name), as PhoneChannelAdapter3 reads and writes it.
 */
data class PhoneChannelParticipant(
  @JvmField val phoneChannel: PhoneChannelSymbol2?,
)
