package com.telmelia.feature.settings.phone.voicemail

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.showSnackbarFragmentResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.ErrorEvent
import unnamed.NavigateBackEvent
import unnamed.PermissionDeniedEvent

@AndroidEntryPoint
class RecordVoicemailFragment : Hilt_RecordVoicemailFragment() {
    private val viewModel: RecordVoicemailViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed with the fragment's view lifecycle, not on detach.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val navController = findNavController()
            VoicemailScreenContent(
                onNavigateBack = navController::e,
                state = viewModel.state.collectAsState().value,
                onToggleRecording = ToggleRecordingAction(viewModel),
                onDeleteRecording = DeleteRecordingAction(viewModel),
            )
        }
        // Each request is delivered once. Collecting with the view lifecycle owner holds back
        // snackbars and navigation while the view is not started.
        viewModel.requestFlow.onEach { req ->
            when (req) {
                PermissionDeniedEvent ->
                    showSnackbarFragmentResource(R.string.record_audio_permission_denied)
                ErrorEvent -> showSnackbarFragmentResource(R.string.error_something_went_wrong)
                is NavigateBackEvent -> findNavController().e()
            }
        }.collectOnStart(viewLifecycleOwner)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Registering here still happens before the fragment starts, as the result API requires.
        // The permission prompt is launched each time the view is created, and the result, granted
        // or not, goes to the view model.
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            viewModel.onRecordAudioPermissionResult(isGranted)
        }.launch(Manifest.permission.RECORD_AUDIO)
    }
}
