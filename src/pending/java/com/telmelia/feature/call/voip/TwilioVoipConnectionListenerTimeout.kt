package com.telmelia.feature.call.voip

import com.telmelia.models.call.VoipConnectionStatus
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import wh.Logger

/**
 * Checks that the Twilio call callbacks have been received.
 * If not, the connection is reported as failed.
 */
private suspend fun TwilioVoipConnectionListener.checkCallbacksReceived() {
    // Waits a full minute; any callback arriving before then prevents the failure report.
    delay(60.seconds)
    if (!callbackReceived) {
        Logger.e("TwilioVoipConnectionListener -> Timed out receiving twilio call callbacks") {
            this@checkCallbacksReceived.toString()
        }
        // A timeout is reported as a plain failure.
        statusCallback.invoke(VoipConnectionStatus.Failed, null)
    }
}
