/*
 * Hosts the voicemail recording screen. A Compose form is driven by the view model's state, and
 * its buttons call the toggle, delete and save action objects. One-off events from the view
 * model's request flow become snackbars or a navigate-up. Each time the view is created, the
 * fragment requests RECORD_AUDIO and passes the grant to the view model, so the toggle action can
 * check it before starting a recording.
 */
package com.telmelia.feature.settings.phone.voicemail

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.RecordingState2
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.showSnackbarFragmentResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import com.telmelia.feature.settings.phone.voicemail.RecordVoicemailEvent.ErrorEvent
import com.telmelia.feature.settings.phone.voicemail.RecordVoicemailEvent.NavigateBackEvent
import com.telmelia.feature.settings.phone.voicemail.RecordVoicemailEvent.PermissionDeniedEvent

@AndroidEntryPoint
class RecordVoicemailFragment : Hilt_RecordVoicemailFragment() {
    val viewModel: RecordVoicemailViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // The compiled screen (VoicemailScreenContent, screen 0, over FilterContent.ConfirmSheet) waits
        // in pending; this plain form stands for it, with its record, delete and save callbacks.
        setContent {
            // The !! makes composition throw if the view model's state holds null.
            val state = viewModel.state.collectAsState().value!!
            // The action objects are rebuilt on each recomposition. The toggle and delete actions
            // wrap the view model, while the save action is given the fragment itself.
            RecordVoicemailForm(state, ToggleRecordingAction(viewModel), DeleteRecordingAction(viewModel), SaveRecordingAction(this@RecordVoicemailFragment))
        }
        // Each request maps to exactly one UI effect. Two of them show snackbars from string
        // resources, and NavigateBackEvent pops the back stack.
        viewModel.requestFlow.onEach { req ->
            when (req) {
                PermissionDeniedEvent ->
                    showSnackbarFragmentResource(R.string.record_audio_permission_denied)
                ErrorEvent -> showSnackbarFragmentResource(R.string.error_something_went_wrong)
                is NavigateBackEvent -> findNavController().navigateUp()
            }
        }.collectOnStart(viewLifecycleOwner)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The permission request is registered and launched at once, so the prompt or result comes
        // on every view creation. The result is handed to onRecordAudioPermissionResult.
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            viewModel.onRecordAudioPermissionResult(isGranted)
        }.launch(Manifest.permission.RECORD_AUDIO)
    }
}

/** The record button's label follows the take (record, stop, play, stop playback); Delete and Save once there is one. */
@Composable
private fun RecordVoicemailForm(state: RecordingState2, onRecordPressed: () -> Unit, deleteRecording: () -> Unit, save: () -> Any) {
    Column(Modifier.padding(16.dp)) {
        // The checks run in priority order, and "Stop" wins over "Play". For example, hasRecorded
        // true with isPlayingBack true gives "Stop", and the same take with playback finished
        // gives "Play".
        val label = when {
            state.isPlayingBack || state.isRecording -> "Stop"
            state.hasRecorded -> "Play"
            else -> "Record"
        }
        Text(label, Modifier.clickable(onClick = onRecordPressed).padding(16.dp))
        // Delete and Save are hidden only while recording. They stay visible during playback
        // because hasRecorded is true and isRecording is false.
        if (state.hasRecorded && !state.isRecording) {
            Row {
                Text("Delete", Modifier.clickable(onClick = deleteRecording).padding(16.dp))
                // save returns Any, so it is wrapped in a lambda to match the Unit-returning
                // onClick, and its result is discarded.
                Text("Save", Modifier.clickable { save() }.padding(16.dp))
            }
        }
    }
}
