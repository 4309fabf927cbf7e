/*
 * Shows the phone name editor in Compose and turns EditPhoneNameViewModel's action events into
 * navigation, a progress dialog and snackbars. onCreateView creates a loading dialog, starts
 * collecting eventFlow against viewLifecycleOwner, then returns a ComposeView rendering
 * EditPhoneNameContent. A save goes PROCESSING_UPDATE (dialog shown), then either UPDATE_PROCESSED
 * (dialog dismissed, saved message, navigate up) or UPDATE_ERROR (dialog dismissed, retry message,
 * screen stays).
 */
package com.telmelia.feature.settings.phone.name

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.createLoadingDialog
import com.telmelia.common.android.fragment.setDialogVisible
import com.telmelia.common.android.fragment.showSnackbarFragmentResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.EditPhoneNameAction.CHECKED
import unnamed.EditPhoneNameAction.PROCESSING_UPDATE
import unnamed.EditPhoneNameAction.UPDATE_ERROR
import unnamed.EditPhoneNameAction.UPDATE_PROCESSED
import unnamed.EditPhoneNameViewModel

@AndroidEntryPoint
internal class EditPhoneNameFragment : Hilt_EditPhoneNameFragment() {
    /**
     * Scoped to this fragment through viewModels(), so it is created on first access below in
     * onCreateView.
     */
    val viewModel: EditPhoneNameViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A fresh dialog is made for each view creation and captured by the collector, so each
        // view's events drive only their own dialog.
        val progressDialog = createLoadingDialog()
        // Collection is bound to viewLifecycleOwner, so it stops when this view is destroyed.
        viewModel.eventFlow.onEach {
            when (it) {
                // CHECKED leaves the screen without touching the dialog or showing a message.
                CHECKED -> findNavController().navigateUp()
                PROCESSING_UPDATE -> setDialogVisible(progressDialog, true)
                UPDATE_PROCESSED -> {
                    progressDialog.dismiss()
                    showSnackbarFragmentResource(R.string.saved)
                    findNavController().navigateUp()
                }

                // On failure the dialog closes but the screen stays open, so the user can retry.
                UPDATE_ERROR -> {
                    progressDialog.dismiss()
                    showSnackbarFragmentResource(R.string.error_retry)
                }
            }
        }.collectOnStart(viewLifecycleOwner)

        return ComposeView(requireContext()).apply {
            setContent { EditPhoneNameContent(this@EditPhoneNameFragment).invoke(currentComposer, 0) }
        }
    }
}
