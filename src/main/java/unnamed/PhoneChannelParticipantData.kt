package unnamed

/** A response object that PhoneChannelAdapter8 reads. */
data class PhoneChannelParticipantData(
    @JvmField val phoneChannel: OwnedGroup?,
)
