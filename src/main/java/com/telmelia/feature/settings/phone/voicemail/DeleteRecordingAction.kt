/*
 * Discards the current take. It resets the view model's recorder, truncates the recording file to
 * zero bytes instead of deleting it, and clears hasRecorded. If there is no file, the recorder is
 * still reset and the attempt is only logged.
 */
package com.telmelia.feature.settings.phone.voicemail

import kotlinx.coroutines.flow.update
import unnamed.AppLogger

internal class DeleteRecordingAction(
    private val receiver: RecordVoicemailViewModel
) : Function0<Unit> {
    override fun invoke() {
        receiver.audioRecorder.reset()
        val recordingFile = receiver.recordingFile
        if (recordingFile != null) {
            recordingFile.writeBytes(byteArrayOf())
            receiver.mutableState.update { it.copy(hasRecorded = false) }
        } else {
            AppLogger.logThrowable(Exception("Attempted to delete null recording"))
        }
    }
}
