package unnamed

/** The input of the voiceCallHeartbeatMobile mutation. */
data class VoiceCallHeartbeatMobileInput(
    @JvmField val callSid: String,
    @JvmField val deviceId: String,
)
