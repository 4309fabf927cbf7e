/*
 * Hosts the phone-forwarding edit screen as Compose content inside a Hilt-injected fragment.
 * onCreateView builds a ComposeView that renders EditPhoneForwardingContent for this fragment. It
 * then starts observing the view model: the loading flag shows or hides a dialog, and one-off
 * events either show an error snackbar or confirm saving and navigate back.
 */
package com.telmelia.feature.settings.phone.forwarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.createLoadingDialog
import com.telmelia.common.android.fragment.setDialogVisible
import com.telmelia.common.android.fragment.showSnackbar
import com.telmelia.common.android.fragment.showSnackbarFragmentResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import androidx.compose.runtime.currentComposer

@AndroidEntryPoint
class EditPhoneForwardingFragment : Hilt_EditPhoneForwardingFragment() {

    val viewModel: EditPhoneForwardingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        // Disposes the composition when the view tree's lifecycle is destroyed, so it does not
        // outlive the fragment's view.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent { EditPhoneForwardingContent(this).invoke(currentComposer, 0) }
        // Collection is bound to viewLifecycleOwner, so it stops with the view rather than the
        // fragment.
        observeActions()
        return view
    }

    // Shows the loading dialog while the view model is busy and reacts to its one-off events.
    private fun observeActions() {
        val loadingDialog = createLoadingDialog()
        // Only changes of isLoading reach the dialog; for example, states with false, false, true
        // toggle it twice, not three times.
        viewModel
            .state
            .map { state -> state.isLoading }
            .distinctUntilChanged()
            .onEach { loading -> setDialogVisible(loadingDialog, loading) }
            .collectOnStart(viewLifecycleOwner)

        viewModel
            .eventFlow
            .onEach { event ->
                when (event) {
                    is EditPhoneForwardingViewModel.PhoneForwardingEvent.ShowError -> {
                        requireView().showSnackbar(event.message)
                    }
                    // Shows the saved message first, then pops this screen off the navigation back
                    // stack.
                    EditPhoneForwardingViewModel.PhoneForwardingEvent.Exit -> {
                        showSnackbarFragmentResource(R.string.saved)
                        findNavController().navigateUp()
                    }
                }
            }
            .collectOnStart(viewLifecycleOwner)
    }
}
