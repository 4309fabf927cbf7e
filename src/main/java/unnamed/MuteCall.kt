package unnamed

/**
 * The voice event of a call muted or unmuted on the SDK call (VoiceCallAction), sent after the
 * SDK's mute returns.
 */
data class MuteCall(
    val callId: String,
    val isMuted: Boolean,
) : LabelProvider {
    /** The call id is the label, so mute events of one call share it. */
    override fun label() = callId
}
