/*
 * Immutable record of one call participant in a room. id, roomId and identifier are required, and
 * every other field may be null. JvmField exposes each field directly to Java without a getter.
 */
package unnamed

data class CallParticipantEntity(
    @JvmField
    val id: String,
    @JvmField
    val roomId: String,
    @JvmField
    val identifier: String,
    @JvmField
    val userId: String?,
    @JvmField
    val status: String?,
    @JvmField
    val isMuted: Boolean?,
    @JvmField
    val mutedBySelfHold: Boolean?,
    @JvmField
    val onHold: Boolean?,
    @JvmField
    val onSelfHold: Boolean?,
    @JvmField
    val isSpeaking: Boolean?,
    @JvmField
    val removedAt: String?,
    @JvmField
    val forwardedVia: String?,
    @JvmField
    val forwardeeVia: String?,
    @JvmField
    val invitation: CallParticipantRecordingInfo?,
    @JvmField
    val recording: Recording2?,
)
