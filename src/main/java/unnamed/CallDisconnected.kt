/*
 * Records a dropped call with its room, an optional Twilio error and whether it ended locally; its
 * label is the call id.
 */
package unnamed

import com.twilio.voice.CallException

public data class CallDisconnected(
    public val callId: String,
    public val roomId: String,
    public val callException: CallException?,
    public val disconnectedLocally: Boolean,
) : LabelProvider {
    override fun label(): String = callId

    override fun toString(): String =
        "Disconnected(callId=$callId, roomId=$roomId, callException=$callException, disconnectedLocally=$disconnectedLocally)"
}
