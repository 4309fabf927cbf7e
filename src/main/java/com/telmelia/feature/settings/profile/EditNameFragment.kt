/*
 * Hosts a Compose screen inside a fragment for editing a name and wires it to the profile settings
 * view model. The composable gets the title state and keeps input enabled only while uiState is
 * not loading. Text edits go straight into the view model's title and email states. Alongside the
 * composable, the fragment shows a loading dialog that follows isLoading and reacts to one-off
 * events with a snackbar or by navigating up.
 */
package com.telmelia.feature.settings.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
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
import unnamed.ProfileSettingsViewModel
import unnamed.SavedAction

@AndroidEntryPoint(Fragment::class)
class EditNameFragment : Hilt_EditNameFragment() {
  internal val viewModel: ProfileSettingsViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
  ): View {
    val composeView = ComposeView(context = requireContext()).apply {
      // Ties disposal of the composition to the fragment's view lifecycle, so a recreated view
      // gets a fresh composition.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        EditNameInternal(
            fragment = this@EditNameFragment,
            titleState = viewModel.titleState,
            enabled = viewModel.uiState.collectAsStateWithLifecycle(
                lifecycleOwner = viewLifecycleOwner
            ).value.isLoading.not(),
            navigateUpAction = { this@EditNameFragment.findNavController().navigateUp() },
            saveNameAction = { viewModel.saveName() },
            onTitleChange = { viewModel.titleState.value = it },
            onEmailChange = { viewModel.emailState.value = it },
        )
      }
    }

    val loadingDialog = createLoadingDialog()
    // distinctUntilChanged keeps the dialog from being toggled again when other uiState fields
    // change but isLoading stays the same.
    viewModel.uiState
        .map { it.isLoading }
        .distinctUntilChanged()
        .onEach { visible ->
          setDialogVisible(loadingDialog, visible)
        }
        .collectOnStart(viewLifecycleOwner)

    // Saved and Error keep the screen open and show a snackbar, while Dismissed leaves the screen
    // the same way the back action does.
    viewModel.eventFlow
        .onEach { event ->
          when (event) {
            SavedAction -> showSnackbarFragmentResource(R.string.saved)
            ErrorAction -> showSnackbarFragmentResource(R.string.error_retry)
            DismissedAction -> findNavController().navigateUp()
          }
        }.collectOnStart(viewLifecycleOwner)

    return composeView
  }
}
