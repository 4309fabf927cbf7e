/*
 * Hosts a Compose screen for editing one text value held in ProfileSettingsViewModel: each edit is
 * written straight into displayNameState, and the save button calls saveOrganizationName. The save
 * button shows only while the text is not blank and isSavedState is false. One-off events from
 * eventFlow handle the outcome: a saved event shows a snackbar and leaves the screen, an error
 * shows a retry snackbar, and a dismissed event navigates up.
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
import com.telmelia.common.android.fragment.showSnackbarFragmentResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.DismissedAction
import unnamed.ErrorAction
import unnamed.ProfileSettingsViewModel
import unnamed.SavedAction

@AndroidEntryPoint
class EditWorkspaceFragment : Hilt_EditWorkspaceFragment() {
    private val viewModel: ProfileSettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val title by viewModel.displayNameState.collectAsStateWithLifecycle()
                val isSaved by viewModel.isSavedState.collectAsStateWithLifecycle()

                // Example for showSaveFab: "Ops" with isSaved false shows the button, while "   "
                // or isSaved true hides it.
                EditWorkspaceScreen(
                    title = title,
                    onTitleChange = { viewModel.displayNameState.value = it },
                    showSaveFab = title.isNotBlank() && !isSaved,
                    onSaveClick = viewModel::saveOrganizationName,
                    onBackClick = findNavController()::navigateUp,
                )
            }
            // Collection is bound to viewLifecycleOwner, so it follows the view rather than the
            // fragment instance.
            viewModel.eventFlow
                .onEach {
                    when (it) {
                        // A successful save both confirms with a snackbar and closes this screen.
                        SavedAction -> {
                            showSnackbarFragmentResource(R.string.saved)
                            findNavController().navigateUp()
                        }
                        ErrorAction -> showSnackbarFragmentResource(R.string.error_retry)
                        DismissedAction -> findNavController().navigateUp()
                    }
                }
                .collectOnStart(viewLifecycleOwner)
        }
}
