package unnamed

import com.twilio.voice.Call

/**
 * A live call whose statistics CallStatsManager follows: the call's id (its SID), the SDK call
 * asked for its stats, and the time between two requests.
 */
class CallSession(val callId: String, val statsProvider: Call, val intervalMillis: Long)
