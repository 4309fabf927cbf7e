/*
 * Handles every press of the record button, choosing one branch from a snapshot of the current
 * state. If playback is running it resets the recorder, if a recording is running it stops it, and
 * if a take exists it plays the file. Otherwise it starts recording into the prepared file,
 * provided permission was granted. Failures are logged and reported through the view model's
 * request channel, which the fragment turns into snackbars. The branch order matches the label
 * logic in RecordVoicemailForm, so the button always does what its label says.
 */
package com.telmelia.feature.settings.phone.voicemail

import androidx.lifecycle.viewModelScope
import java.time.Instant
import kotlinx.coroutines.flow.update
import com.telmelia.common.android.media.AudioPlayer.AudioSource.AudioFilePath
import com.telmelia.feature.settings.phone.voicemail.RecordVoicemailEvent.ErrorEvent
import com.telmelia.feature.settings.phone.voicemail.RecordVoicemailEvent.PermissionDeniedEvent
import unnamed.AppLogger

internal class ToggleRecordingAction(
    private val receiver: RecordVoicemailViewModel
) : Function0<Unit> {
    override fun invoke() {
        val requestChannel = receiver.requestChannel
        val audioRecorder = receiver.audioRecorder
        // The state is read once, so every branch decides on the same snapshot. The !! throws if
        // the state is null.
        val currentState = receiver.state.value!!
        val isPlayingBack = currentState.isPlayingBack
        val hasRecorded = currentState.hasRecorded
        if (isPlayingBack) {
            audioRecorder.reset()
        } else if (currentState.isRecording) {
            receiver.stopRecording()
        } else if (!currentState.isRecording && hasRecorded) {
            val recordingFile = receiver.recordingFile
            if (recordingFile != null) {
                audioRecorder.loadAndPlay(AudioFilePath(recordingFile.absolutePath))
            } else {
                AppLogger.logThrowable(Exception("Attempted to playback null recording"))
                // trySend does not suspend. Its result is ignored, so an event the channel cannot
                // take is dropped.
                requestChannel.trySend(ErrorEvent)
            }
        } else if (!currentState.isRecording && !hasRecorded) {
            val mutableState = receiver.mutableState
            val recordingState = mutableState.value
            val outputFile = receiver.recordingFile
            if (recordingState.hasPermissionToRecord && outputFile != null) {
                receiver.mediaStorage.start(outputFile, receiver.viewModelScope)
                // Setting isRecording makes the next press take the stopRecording branch.
                // startTime is stamped just after the start call.
                mutableState.update { it.copy(isRecording = true, startTime = Instant.now()) }
            } else {
                // A missing file is logged as a throwable and missing permission as a non-fatal
                // exception, but both end in the same PermissionDeniedEvent.
                if (outputFile == null) {
                    AppLogger.logThrowable(Exception("OutputFile not prepared"))
                } else {
                    AppLogger.logNonFatalException(
                        Exception("Attempted to start recording without giving RECORD_AUDIO permission")
                    )
                }
                requestChannel.trySend(PermissionDeniedEvent)
            }
        }
    }
}
