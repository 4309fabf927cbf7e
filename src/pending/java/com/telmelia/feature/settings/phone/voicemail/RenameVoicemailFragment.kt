package com.telmelia.feature.settings.phone.voicemail

import androidx.compose.runtime.internal.composableLambdaInstance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

class RenameVoicemailFragment : Hilt_RenameVoicemailFragment() {

    val viewModel: RenameVoicemailViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Screen content comes from a shared composable lambda bound to this fragment
        setContent(
            composableLambdaInstance(-1337017610, true, FragmentComposeContent(this@RenameVoicemailFragment, 1))
        )

        // A new dialog is made each time the view is created; every event below shares this one
        // instance.
        val loadingDialog = createLoadingDialog()

        // Collection is tied to viewLifecycleOwner rather than the fragment, so handlers that
        // touch the dialog or navigation stop with this view.
        viewModel.eventFlow.onEach { event ->
            when (event) {
                RenameVoicemailUiEvent.PopBack -> findNavController().popBackStack()
                RenameVoicemailUiEvent.ShowError -> {
                    // Close the dialog opened by ShowLoading before reporting the error; the
                    // screen stays open for a retry.
                    loadingDialog.dismiss()
                    showSnackbarFragmentResource(R.string.error_retry)
                }
                RenameVoicemailUiEvent.ShowLoading -> setDialogVisible(loadingDialog, true)
                RenameVoicemailUiEvent.Success -> {
                    loadingDialog.dismiss()
                    showSnackbarFragmentResource(R.string.saved)
                    // Leave only after the success message is queued.
                    findNavController().popBackStack()
                }
            }
        }.collectOnStart(viewLifecycleOwner)
    }
}
