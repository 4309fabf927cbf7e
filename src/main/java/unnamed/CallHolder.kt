package unnamed

import com.twilio.voice.Call

/**
 * The Twilio call behind an active call state (ActiveCall2.call): the voice status reads its sid
 * and mute state from it, and the voip provider finds a call's id by comparing this reference.
 */
data class CallHolder(@JvmField val call: Call)
