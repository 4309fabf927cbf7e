package unnamed

/** A phone-channel participant's one `phoneChannel`, as PhoneChannelAdapter8 and PhoneChannelAdapter2 read it, null when absent or errored. */
data class PhoneChannelParticipantData(
    @JvmField val phoneChannel: OwnedGroup?,
)
