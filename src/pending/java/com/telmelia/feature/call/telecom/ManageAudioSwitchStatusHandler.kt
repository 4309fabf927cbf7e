/*
 * Handles each call status while the audio switch is observed: an ended call releases the device,
 * clears the active call and cancels the observing job, and a connected call activates audio.
 */
package com.telmelia.feature.call.telecom

import callstatus.isCallEnded
import com.telmelia.models.call.VoipConnectionStatus
import kotlinx.coroutines.CompletableJob

class ManageAudioSwitchStatusHandler(
    val state: TwilioAudioSwitchManager,
    val job: CompletableJob
) : suspend (VoipConnectionStatus) -> Unit {

    override suspend fun invoke(status: VoipConnectionStatus) {
        if (isCallEnded(status)) {
            // release the audio routing once the call is over and stop observing
            state.audioSwitch.selectDevice(null)
            state.audioSwitch.deactivate()
            state.activeCall = null
            // Cancelling the job here stops further statuses from reaching this handler, so the
            // early return is the last step for an ended call.
            job.cancel()
            return
        }
        // All other statuses leave the audio switch as it is.
        if (status == VoipConnectionStatus.Connected) {
            state.audioSwitch.activate()
        }
    }
}
