/*
 * Pairs a Twilio CancelledCallInvite with the optional CallException reported alongside it.
 */
package unnamed

import com.twilio.voice.CallException
import com.twilio.voice.CancelledCallInvite

data class CancelledCallInviteEvent constructor(
    val value: CancelledCallInvite,
    val callException: CallException?
) {
    override fun toString(): String {
        return "CancelledCallInvite(value=$value, callException=$callException)"
    }

}
