package com.telmelia.feature.settings.phone.voicemail

import androidx.compose.runtime.internal.composableLambdaInstance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telmelia.R
import com.telmelia.common.android.fragment.addLifecycleCallback
import com.telmelia.common.android.launchIn
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.ComposeHelpers
import com.telmelia.android.common.FragmentResultHandler
import unnamed.NavigateToRecordVoicemail
import unnamed.VoicemailSettingsViewModel

/**
 * Hosts the voicemail list in a ComposeView and turns view-model actions and fragment results into
 * navigation, renames and deletes.
 */
@AndroidEntryPoint
class VoicemailSettingsFragment : Hilt_VoicemailSettingsFragment() {
	val viewModel: VoicemailSettingsViewModel by viewModels()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val view = ComposeView(requireContext())
		view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
		ComposeHelpers.setContent(
			view,
			composableLambdaInstance(-1597424076, true, VoicemailScreenContent(this, 2))
		)
		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		addLifecycleCallback("requestRenameVoicemail", FragmentResultHandler(this, 2))
		// The delete result must carry the voicemail id as a StringParcelable under "payload".
		// VoicemailEventHandler kind 1 finds that id and deletes it.
		addLifecycleCallback("requestDeleteVoicemail", VoicemailEventHandler(this, 1))

		viewModel.actionFlow
			.onEach { event ->
				when (event) {
					is NavigateToRecordVoicemail -> {
						findNavController().navigate(R.id.action_voicemailSettings_to_recordVoicemail)
					}
				}
			}
			.launchIn(viewLifecycleOwner)
	}
}
