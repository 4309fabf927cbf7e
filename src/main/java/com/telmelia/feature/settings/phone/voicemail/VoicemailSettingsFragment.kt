/*
 * Shows voicemail settings as a Compose list inside a ComposeView and wires its taps to
 * VoicemailSettingsViewModel and the navigation controller. The list recomposes from uiState. Add
 * calls addVoicemail, and the record screen opens only when actionFlow emits
 * NavigateToRecordVoicemail. Rename navigates straight to the rename destination with the
 * greeting's id.
 */
package com.telmelia.feature.settings.phone.voicemail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.NavigateToRecordVoicemail
import unnamed.VoicemailSettingsViewModel
import com.telmelia.common.android.media.AudioPlayer.AudioSource
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionVoicemailSettingsToRenameVoicemail
import unnamed.Voicemail

/**
 * Hosts the voicemail greeting list in a ComposeView; a greeting's Delete goes to the view model.
 */
@AndroidEntryPoint
class VoicemailSettingsFragment : Hilt_VoicemailSettingsFragment() {
	/**
	 * Scoped to this fragment by viewModels(), so it survives view re-creation.
	 */
	val viewModel: VoicemailSettingsViewModel by viewModels()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val view = ComposeView(requireContext())
		// Disposes the composition when the view's lifecycle ends, not the fragment's, matching
		// the ComposeView's own lifetime.
		view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
		// The compiled screen (VoicemailScreenContent) waits in pending; this plain list stands for it.
		view.setContent {
			VoicemailList(viewModel, viewModel::addVoicemail) {
				// Only the greeting's id is passed on; the rename screen looks up the rest.
				findNavController().navigate(ActionVoicemailSettingsToRenameVoicemail(it.id))
			}
		}
		// Collected in the view lifecycle's scope, so collection ends with the view and restarts
		// on each onCreateView.
		viewModel.actionFlow.onEach {
			// Any other action is ignored here.
			if (it == NavigateToRecordVoicemail) findNavController().navigate(R.id.action_voicemailSettings_to_recordVoicemail)
		}.launchIn(viewLifecycleOwner.lifecycleScope)
		return view
	}
}

/** Add (the screen's addVoicemail: record a greeting), then each greeting's name, duration, Play/Pause (toggleVoicemail), Use (selectVoicemail), Rename (the menu's requestRenameVoicemail) and Delete. */
@Composable
private fun VoicemailList(viewModel: VoicemailSettingsViewModel, onAdd: () -> Unit, onRename: (Voicemail) -> Unit) {
	// collectAsState starts from the StateFlow's current value and recomposes on each change.
	val state by viewModel.uiState.collectAsState()
	Column {
		Text(stringResource(R.string.voicemail_settings_tap_to_record), Modifier.clickable(onClick = onAdd).padding(16.dp))
		// Each greeting gets one row, in uiState's order; an empty list shows only the Add text.
		state.voicemails.forEach { item ->
			val voicemail = item.voicemail
			Row(Modifier.padding(16.dp)) {
				Text(voicemail.name, Modifier.weight(1f))
				Text(item.duration, Modifier.padding(end = 16.dp))
				// The label follows item.isPlaying. The tap hands the URL to toggleVoicemail,
				// which decides whether to play or pause.
				Text(if (item.isPlaying) "Pause" else "Play", Modifier.clickable { viewModel.toggleVoicemail(AudioSource.AudioUrl(voicemail.url)) }.padding(end = 16.dp))
				// The label shows "In use" for the selected greeting; tapping either label calls
				// selectVoicemail.
				Text(if (item.isSelected) "In use" else "Use", Modifier.clickable { viewModel.selectVoicemail(voicemail) }.padding(end = 16.dp))
				Text("Rename", Modifier.clickable { onRename(voicemail) }.padding(end = 16.dp))
				// Deletes at once, with no confirmation step.
				Text("Delete", Modifier.clickable { viewModel.delete(voicemail) })
			}
		}
	}
}
