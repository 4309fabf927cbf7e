/*
 * Immutable snapshot of a call in progress as a VoiceCallState: the call, its start time, an
 * optional invite, local disconnect and hold flags, and the audio settings.
 */
package unnamed

import kotlin.time.Instant

data class ActiveCall2(
    val call: CallHolder,
    val startTime: Instant,
    val callInvite: CallInvite2? = null,
    val disconnectedLocal: Boolean = false,
    val isOnHold: Boolean = false,
    val putOnHoldTimestamp: Instant? = null,
    val audioConfig: AudioConfig2
) : VoiceCallState {
    /**
     * The text starts with Active rather than the class name.
     */
    override fun toString() =
        "Active(call=$call, startTime=$startTime, callInvite=$callInvite, disconnectedLocal=$disconnectedLocal, " +
            "isOnHold=$isOnHold, putOnHoldTimestamp=$putOnHoldTimestamp, audioConfig=$audioConfig)"
}
