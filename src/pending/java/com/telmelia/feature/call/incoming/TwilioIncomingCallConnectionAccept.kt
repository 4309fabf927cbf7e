/*
 * Accepts a pending call invite with the shared accept options and the given listener, then wraps
 * the resulting active call with the invite's call command and call id in a TwilioVoipConnection.
 */
package com.telmelia.feature.call.incoming

import com.telmelia.feature.call.voip.TwilioVoipConnection
import com.telmelia.feature.call.voip.TwilioVoipConnectionListener

internal suspend fun PendingCallInvite.acceptCall(
    listener: TwilioVoipConnectionListener?,
): TwilioVoipConnection {
    val activeCall = callInvite.accept(context, PendingCallInvite.acceptOptions, listener as TwilioVoipConnectionListener)
    return TwilioVoipConnection(
        callCommand = callCommand,
        callId = callId,
        activeCall = activeCall,
    )
}
