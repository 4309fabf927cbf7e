/*
 * Serves three callbacks from one class, chosen by kind. Kind 0 builds the record screen's
 * RecordingState2 flow. Kind 1 deletes the greeting named by a Bundle's "payload". Any other kind
 * builds the settings UI state flow. target and p1 are cast separately in each branch, so a
 * mismatched pair throws ClassCastException. Flows are returned without being collected.
 */
package com.telmelia.feature.settings.phone.voicemail

import android.os.Bundle
import com.telmelia.models.parcelable.StringParcelable
import kotlinx.coroutines.ExperimentalCoroutinesApi
import com.telmelia.common.android.media.AudioPlayer.AudioStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import unnamed.EmptySerializer
import unnamed.PhoneNumberId
import unnamed.RecordingState2
import unnamed.ServiceContext
import unnamed.ValueBox
import unnamed.Voicemail
import unnamed.VoicemailSettingsViewModel

@OptIn(ExperimentalCoroutinesApi::class)
class VoicemailEventHandler(val target: Any, val kind: Int) :
	(Any) -> Any {
	override fun invoke(p1: Any): Any = when (kind) {
		0 -> {
			val viewModel = target as RecordVoicemailViewModel
			// The same mapping as RecordVoicemailViewModel.state, but without timing or stateIn.
			combine(viewModel.mutableState, viewModel.audioRecorder.stateFlow) { recording, playback ->
				RecordingState2(recording.startTime, recording.isRecording, recording.hasRecorded, recording.hasPermissionToRecord,
					playback.status == AudioStatus.PLAYING, playback.progressPercent)
			}
		}
		1 -> {
			val bundle = p1 as Bundle
			val fragment = target as VoicemailSettingsFragment
			// A missing payload, or no greeting with that id, does nothing and returns Unit.
			bundle.getParcelable<StringParcelable>("payload")?.let { payload ->
				val voicemail = fragment.viewModel.uiState.value.voicemails.firstOrNull {
					it.voicemail.id == payload.value
				}
				voicemail?.let {
					fragment.viewModel.delete(it.voicemail)
				}
			}
			Unit
		}
		else -> {
			val serviceContext = p1 as ServiceContext
			val viewModel = target as VoicemailSettingsViewModel
			// The stored greetings (refreshed from the server) of the account.
			@Suppress("UNCHECKED_CAST")
			val voicemails = viewModel.settingsRepository.observeWithContext(EmptySerializer.INSTANCE, serviceContext) as Flow<List<Voicemail>>
			// Produces nothing until all three flows have emitted. After that, any emission
			// rebuilds the UI state from the latest three values.
			combine(
				voicemails,
				viewModel.userUseCase.observeItems(ValueBox(PhoneNumberId(viewModel.phoneId)), serviceContext),
				viewModel.navigator.stateFlow
			) { list, settings, playback ->
				viewModel.toUiState(list, settings, playback)
			}
		}
	}
}
