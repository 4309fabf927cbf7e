/*
 * Shows the flexible in-app update prompt as Compose content inside a Hilt-injected dialog
 * fragment. The click handlers wrap this fragment, and the view model scoped to the fragment
 * supplies the prompt's state. After the view exists, the fragment collects the view model's
 * one-off events and turns error messages into short toasts.
 */
package com.telmelia.feature.thirdparty.inappupdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telmelia.feature.thirdparty.inappupdate.FlexibleUpdateViewModel.Event.ShowErrorMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class FlexibleUpdateDialogFragment : Hilt_FlexibleUpdateDialogFragment() {

    /**
     * Scoped to this fragment, so the same instance survives configuration changes and is shared
     * with the Compose content.
     */
    internal val viewModel by viewModels<FlexibleUpdateViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { FlexibleUpdateDialogContent(viewModel = viewModel, onUpdateClick = FlexibleUpdateClickAction(this@FlexibleUpdateDialogFragment), onDismissClick = FlexibleUpdateDismissAction(this@FlexibleUpdateDialogFragment)) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Events come from a channel, so each one is handled once. Collection lasts for the
        // fragment's lifecycleScope. Dismiss needs no action here.
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is ShowErrorMessage -> Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
                is FlexibleUpdateViewModel.Event.Dismiss -> Unit
            }
        }.launchIn(lifecycleScope)
    }
}
