/*
 * Logs any error raised while observing the call status of the audio switch, attaching the call
 * command to the log entry; the collector is not used, so nothing is emitted after an error.
 */
package com.telmelia.feature.call.telecom

import com.telmelia.models.call.VoipConnectionStatus
import command.CallCommand
import kotlinx.coroutines.flow.FlowCollector
import logger.Logger

class ManageAudioSwitchErrorHandler(
    val callCommand: CallCommand
) : suspend (FlowCollector<VoipConnectionStatus>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<VoipConnectionStatus>, error: Throwable) {
        Logger.error("TwilioAudioSwitchManager -> Error observing call status", error) {
            callCommand
        }
    }
}
