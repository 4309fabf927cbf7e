package com.telmelia.feature.settings.phone.voicemail

import androidx.lifecycle.viewModelScope
import com.telmelia.common.android.media.WavRecorder
import com.telmelia.common.sharingStarted
import com.telmelia.domain.implementation.legacy.SaveVoicemailUseCase
import com.telmelia.domain.implementation.workspace.usecase.GetTempVoicemailFileUseCase
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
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
import unnamed.ExitRecordVoicemail
import unnamed.ExoAudioPlayer
import unnamed.LogConfig
import unnamed.RecordVoicemailUiState
import unnamed.RecordingState
import unnamed.TrackScreen

@HiltViewModel
class RecordVoicemailViewModel @Inject constructor(
	val audioRecorder: ExoAudioPlayer,
	val mediaStorage: WavRecorder,
	val workspaceUseCase: GetTempVoicemailFileUseCase,
	val legacyUseCase: SaveVoicemailUseCase
) : ViewModel() {
	/**
	 * The buffer lets trySend succeed with no collector attached. receiveAsFlow hands each exit
	 * event to only one collector.
	 */
	val requestChannel = Channel<ExitRecordVoicemail>(capacity = Channel.BUFFERED)
	val requestFlow: Flow<ExitRecordVoicemail> = requestChannel.receiveAsFlow()

	val mutableState = MutableStateFlow(RecordingState(false, false, false, null))

	/**
	 * Screen state is timed under "record_voicemail_screen". VoicemailEventHandler kind 0 combines
	 * recording and playback state into it.
	 */
	val state: StateFlow<RecordVoicemailUiState> = Performance
		.perf(
			TrackScreen(
				Operation.Screen,
				"record_voicemail_screen",
				null,
				LogConfig(
					LogLevel.INFO,
					setOf("screen_performance"),
					mapOf("screen_name" to "record_voicemail_screen")
				)
			),
			VoicemailEventHandler(this, 0)
		)
		.stateIn(viewModelScope, sharingStarted, RecordVoicemailUiState(null, false, false, false, false, 0))

	/**
	 * Stays null until the temp-file use case in init completes.
	 */
	var recordingFile: File? = null

	init {
		viewModelScope.launch {
			recordingFile = workspaceUseCase()
		}
	}

	fun saveRecording(): Job = viewModelScope.launch {
		// state.value holds the stateIn initial value until the combined flow first emits.
		if (state.value.hasPermissionToRecord) {
			stopRecording()
		}
		// isSaved is set even when no recording was stopped.
		mutableState.update { it.copy(isSaved = true) }
	}

	/**
	 * With permission, this ends the take. Without permission, it logs and asks the screen to
	 * exit.
	 */
	fun stopRecording() {
		if (state.value.hasPermissionToRecord) {
			mediaStorage.recording = false
			// hasRecorded marks that a take now exists.
			mutableState.update { it.copy(isRecording = false, hasRecorded = true) }
			return
		}
		// Nothing is being recorded, so the screen is closed instead.
		AppLogger.logThrowable(Exception("Attempted to stop null recording"))
		requestChannel.trySend(ExitRecordVoicemail)
	}

	/**
	 * Stops any recording and resets the player so neither outlives the view model.
	 */
	override fun onCleared() {
		mediaStorage.recording = false
		audioRecorder.reset()
	}
}
