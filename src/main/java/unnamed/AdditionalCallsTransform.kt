package unnamed

import kotlin.time.Instant

/**
 * One live call as the voice status lists it (VoiceCacheStatusCollector builds these from the
 * call records): its room, its Twilio call sid (null while the SDK has not given the call one yet)
 * and where it stands.
 */
data class AdditionalCallsTransform(
    val roomId: String,
    val callSid: String?,
    val muted: Boolean,
    val isOnHold: Boolean,
    val startTime: Instant,
    val putOnHoldTimestamp: Instant?,
    val disconnectedLocal: Boolean,
)
