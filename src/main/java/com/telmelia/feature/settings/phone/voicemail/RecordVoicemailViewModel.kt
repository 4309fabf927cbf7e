/*
 * Records a voicemail greeting and saves it. Recording flags live in mutableState, which is
 * combined with the player's state flow into state. One-off outcomes go out through a buffered
 * channel read as requestFlow. On creation a coroutine fetches the temporary file. saveRecording
 * stops recording when permission is set, hands that file to SaveVoicemailUseCase, then sends
 * ErrorEvent or NavigateBackEvent. onCleared switches the recorder off and resets the player.
 */
package com.telmelia.feature.settings.phone.voicemail

import androidx.lifecycle.viewModelScope
import com.telmelia.common.android.media.WavRecorder
import com.telmelia.common.sharingStarted
import com.telmelia.domain.implementation.legacy.SaveVoicemailUseCase
import com.telmelia.domain.implementation.workspace.usecase.GetTempVoicemailFileUseCase
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.domain.api.usecase.invokeWithDefaults
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import okio.Path.Companion.toOkioPath
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppLogger
import androidx.lifecycle.ViewModel
import com.telmelia.common.android.media.AudioPlayer.AudioStatus
import kotlinx.coroutines.flow.combine
import unnamed.EmptySerializer
import unnamed.ExoAudioPlayer
import unnamed.Failure
import unnamed.LogConfig
import unnamed.RecordingState
import unnamed.RecordingState2
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.ValueBox

@HiltViewModel
class RecordVoicemailViewModel @Inject constructor(
	val audioRecorder: ExoAudioPlayer,
	val mediaStorage: WavRecorder,
	val workspaceUseCase: GetTempVoicemailFileUseCase,
	val legacyUseCase: SaveVoicemailUseCase
) : ViewModel() {
	/**
	 * Buffered, so events queue while nobody collects. receiveAsFlow gives each event to a single
	 * collector, once.
	 */
	val requestChannel = Channel<RecordVoicemailEvent>(capacity = Channel.BUFFERED)
	val requestFlow: Flow<RecordVoicemailEvent> = requestChannel.receiveAsFlow()

	/**
	 * The only source of the recording flags; every change goes through update, which applies the
	 * copy atomically.
	 */
	val mutableState = MutableStateFlow(RecordingState(false, false, false, null))

	/**
	 * Screen state is timed under "record_voicemail_screen". VoicemailEventHandler kind 0 combines
	 * recording and playback state into it (the handler's other kinds wait
	 * with the fuller settings view model).
	 */
	val state: StateFlow<RecordingState2?> = Performance
		.trackFlow(
			ServiceContext(
				Operation.Screen,
				"record_voicemail_screen",
				null,
				LogConfig(
					LogLevel.INFO,
					setOf("screen_performance"),
					mapOf("screen_name" to "record_voicemail_screen")
				)
			),
		) {
			// Emits a new RecordingState2 whenever either flow changes. isPlaying is true only for
			// AudioStatus.PLAYING; any other status maps to false.
			combine(mutableState, audioRecorder.stateFlow) { recording, playback ->
				RecordingState2(recording.startTime, recording.isRecording, recording.hasRecorded, recording.hasPermissionToRecord,
					playback.status == AudioStatus.PLAYING, playback.progressPercent)
			}
		}
		.stateIn(viewModelScope, sharingStarted, RecordingState2(null, false, false, false, false, 0))

	/**
	 * Null until the init coroutine finishes, and stays null if the use case returns anything but
	 * SuccessResult. In that case saveRecording sends ErrorEvent.
	 */
	var recordingFile: File? = null

	init {
		viewModelScope.launch {
			// The as? cast turns any non-success result into null instead of throwing.
			recordingFile = (workspaceUseCase.invokeWithDefaults(EmptySerializer.INSTANCE) as? SuccessResult)?.value?.toFile()
		}
	}

	fun saveRecording(): Job = viewModelScope.launch {
		// stateIn seeds a non-null value and combine never emits null, so the !! holds.
		if (state.value!!.hasPermissionToRecord) {
			stopRecording()
		}
		// The take
		// goes through SaveVoicemailUseCase (upload, then the new greeting), then the screen leaves;
		// a missing take or a failed save shows the error.
		val file = recordingFile
		// result is null only when there is no file. A Failure from the use case is kept and
		// checked below.
		val result = if (file != null) legacyUseCase.invokeWithDefaults(ValueBox(file.toOkioPath())) else null
		// No file → null → ErrorEvent. A Failure → ErrorEvent. Any other result →
		// NavigateBackEvent.
		requestChannel.send(if (result == null || result is Failure) RecordVoicemailEvent.ErrorEvent else RecordVoicemailEvent.NavigateBackEvent)
	}

	/** The RECORD_AUDIO answer: recording is allowed only once it is granted. */
	fun onRecordAudioPermissionResult(isGranted: Boolean) {
		mutableState.update { it.copy(hasPermissionToRecord = isGranted) }
	}

	fun stopRecording() {
		// With permission, recording is switched off and hasRecorded is set even if isRecording
		// was already false.
		if (state.value!!.hasPermissionToRecord) {
			mediaStorage.recording = false
			mutableState.update { it.copy(isRecording = false, hasRecorded = true) }
			return
		}
		// Nothing is being recorded, so the screen is closed instead.
		AppLogger.logThrowable(Exception("Attempted to stop null recording"))
		// trySend returns at once, so this non-suspending function can queue the event.
		requestChannel.trySend(RecordVoicemailEvent.NavigateBackEvent)
	}

	override fun onCleared() {
		// Stops the recorder and resets the player so neither outlives the screen.
		mediaStorage.recording = false
		audioRecorder.reset()
	}
}

/** What the record screen asks its fragment to do. */
sealed interface RecordVoicemailEvent {
	data object PermissionDeniedEvent : RecordVoicemailEvent

	data object ErrorEvent : RecordVoicemailEvent

	data object NavigateBackEvent : RecordVoicemailEvent
}
