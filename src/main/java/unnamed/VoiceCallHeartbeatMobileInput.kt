package unnamed

/** The input of the voiceCallHeartbeatMobile mutation. */
data class VoiceCallHeartbeatMobileInput(
    @JvmField val callSid: String,
    @JvmField val deviceId: String,
)

/** The input under the name its writer (MultiPurposeAdapter's kind 14, yvb.kt: callSid, deviceId) casts to. */
typealias CallDeviceInput = VoiceCallHeartbeatMobileInput
