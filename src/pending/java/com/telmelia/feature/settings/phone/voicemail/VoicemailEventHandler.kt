package com.telmelia.feature.settings.phone.voicemail

import android.os.Bundle
import com.telmelia.models.parcelable.StringParcelable
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import unnamed.FlowUtils
import unnamed.PhoneNumberId
import unnamed.RecordVoicemailUiState
import unnamed.TrackScreen
import unnamed.ValueBox
import unnamed.VoicemailSettingsViewModel

/**
 * The kind picks the role: 0 builds the recording-screen state flow, 1 handles a delete-result
 * bundle, and anything else builds the settings-screen state flow.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class VoicemailEventHandler(val target: Any, val kind: Int) :
	(Any) -> Any {
	override fun invoke(p1: Any): Any = when (kind) {
		0 -> {
			p1 as TrackScreen
			val viewModel = target as RecordVoicemailViewModel
			combine(viewModel.mutableState, viewModel.audioRecorder.playbackState) { recording, playback ->
				RecordVoicemailUiState(recording, playback)
			}
		}
		1 -> {
			val bundle = p1 as Bundle
			val fragment = target as VoicemailSettingsFragment
			// A missing payload, or an id no longer in the list, does nothing.
			bundle.getParcelable<StringParcelable>("payload")?.let { payload ->
				val voicemail = fragment.viewModel.uiState.value.voicemails.firstOrNull {
					it.voicemail.voicemailId == payload.value
				}
				voicemail?.let {
					fragment.viewModel.delete(it)
				}
			}
			Unit
		}
		else -> {
			p1 as TrackScreen
			val viewModel = target as VoicemailSettingsViewModel
			val voicemails = FlowUtils.asFlow(viewModel.activePhoneNumber)
				.flatMapLatest { phoneNumber -> viewModel.voicemailsFor(phoneNumber) }
			combine(
				voicemails,
				viewModel.userUseCase.observe(ValueBox(PhoneNumberId(viewModel.phoneNumberId)), null),
				viewModel.navigator.playbackState
			) { list, settings, playback ->
				viewModel.toUiState(list, settings, playback)
			}
		}
	}
}
