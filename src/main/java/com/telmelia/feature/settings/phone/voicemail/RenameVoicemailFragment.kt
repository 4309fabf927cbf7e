/*
 * Hosts a Compose form for renaming a voicemail and turns the view model's one-off events into
 * screen effects. The form reads the view model's state and sends edits, Cancel and Save back to
 * it as method references. The fragment collects the event flow: ShowLoading shows a loading
 * dialog, ShowError and Success dismiss it and show a snackbar, and Success and PopBack leave the
 * screen.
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
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.createLoadingDialog
import com.telmelia.common.android.fragment.setDialogVisible
import com.telmelia.common.android.fragment.showSnackbarFragmentResource
import kotlinx.coroutines.flow.onEach
import unnamed.RenameVoicemailUiEvent
import unnamed.RenameVoicemailViewModel
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RenameVoicemailFragment : Hilt_RenameVoicemailFragment() {

    /**
     * Scoped to this fragment, so the same instance outlives configuration changes and is the one
     * passed into the form.
     */
    val viewModel: RenameVoicemailViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle rather than to the
        // view leaving its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // The compiled screen (VoicemailScreenContent, screen 1, over UiHelpers7.ActionBar) waits in
        // pending; this plain form stands for it, with the same three callbacks.
        setContent { RenameVoicemailForm(viewModel) }

        // One dialog per created view, shared by the branches below so ShowError and Success can
        // dismiss the dialog that ShowLoading made visible.
        val loadingDialog = createLoadingDialog()

        viewModel.eventFlow.onEach { event ->
            when (event) {
                // Leaves the screen without dismissing the loading dialog.
                RenameVoicemailUiEvent.PopBack -> findNavController().popBackStack()
                RenameVoicemailUiEvent.ShowError -> {
                    loadingDialog.dismiss()
                    showSnackbarFragmentResource(R.string.error_retry)
                }
                RenameVoicemailUiEvent.ShowLoading -> setDialogVisible(loadingDialog, true)
                RenameVoicemailUiEvent.Success -> {
                    loadingDialog.dismiss()
                    showSnackbarFragmentResource(R.string.saved)
                    // Navigates back only after the dialog is dismissed and the saved message is
                    // requested.
                    findNavController().popBackStack()
                }
            }
        }.collectOnStart(viewLifecycleOwner)
    }
}

/** The name field with Cancel (dismiss) and Save (saveName). */
@Composable
private fun RenameVoicemailForm(viewModel: RenameVoicemailViewModel) {
    // State may be null, in which case the field shows as empty.
    val state by viewModel.state.collectAsState()
    Column(Modifier.padding(16.dp)) {
        // The field shows only the name held in state, so it reflects a keystroke only after
        // onNameChanged puts it into state.
        TextField(state?.voicemailName.orEmpty(), viewModel::onNameChanged)
        Row {
            Text("Cancel", Modifier.clickable(onClick = viewModel::dismiss).padding(16.dp))
            Text("Save", Modifier.clickable(onClick = viewModel::saveName).padding(16.dp))
        }
    }
}
