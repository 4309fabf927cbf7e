/*
 * Hosts the profile settings Compose screen, drawn from uiState, and routes its clicks: back
 * navigates up, photo opens the profile photo picker, and the name and workspace rows each get a
 * ProfileSettingsNavigation. Alongside the screen, a loading dialog is shown or hidden from
 * uiState.isLoading. One-off events from eventFlow become snackbars or navigation. Both flows are
 * collected against viewLifecycleOwner.
 */
package com.telmelia.feature.settings.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.createLoadingDialog
import com.telmelia.common.android.fragment.setDialogVisible
import com.telmelia.common.android.fragment.showSnackbarFragmentResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import unnamed.DismissedAction
import unnamed.ErrorAction
import unnamed.ProfileSettingsNavigation
import unnamed.ProfileSettingsViewModel
import unnamed.SavedAction

@AndroidEntryPoint
class ProfileSettingsFragment : Hilt_ProfileSettingsFragment() {
    /**
     * Internal rather than private, so other code in the module can reach this fragment's view
     * model.
     */
    internal val viewModel: ProfileSettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                // The name and workspace rows differ only in the index, 0 or 1, passed to
                // ProfileSettingsNavigation along with this ComposeView.
                ProfileSettingsScreen(
                    uiState = uiState,
                    onBackClick = { findNavController().navigateUp() },
                    onPhotoClick = { openProfilePhotoPicker(this@ProfileSettingsFragment) },
                    onNameClick = ProfileSettingsNavigation(this, 0),
                    onWorkspaceClick = ProfileSettingsNavigation(this, 1),
                )
            }
            // One dialog is created per view. Mapping to isLoading with distinctUntilChanged calls
            // setDialogVisible only when the flag changes: the values false, true, true, false
            // give three calls.
            createLoadingDialog()
                .also { dialog ->
                    viewModel.uiState
                        .map { it.isLoading }
                        .distinctUntilChanged()
                        .onEach { setDialogVisible(dialog, it) }
                        .collectOnStart(viewLifecycleOwner)
                }
            // A saved event here only shows a snackbar and keeps the screen open; only a dismissed
            // event navigates up.
            viewModel.eventFlow
                .onEach {
                    when (it) {
                        ErrorAction -> showSnackbarFragmentResource(R.string.error_retry)
                        SavedAction -> showSnackbarFragmentResource(R.string.saved)
                        DismissedAction -> findNavController().navigateUp()
                    }
                }
                .collectOnStart(viewLifecycleOwner)
        }
}
