/*
 * Shows the do-not-disturb screen as Compose content and reacts to events from its view model.
 * onCreateView builds a ComposeView holding DoNotDisturbContent for this fragment. onViewCreated
 * then collects the view model's eventFlow against the view lifecycle: loading events toggle a
 * shared dialog, errors show a snackbar, and DismissAction calls dismiss().
 */
package com.telmelia.feature.dnd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelLazy
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.createLoadingDialog
import com.telmelia.common.android.fragment.setDialogVisible
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.DismissAction
import unnamed.DoNotDisturbViewModel
import unnamed.ShowErrorEvent
import unnamed.ShowLoadingState

@AndroidEntryPoint
class DoNotDisturbFragment : Hilt_DoNotDisturbFragment() {
    @JvmField
    internal val viewModel = ViewModelLazy(DoNotDisturbViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
    /**
     * Lazy, so the loading dialog is built only when the first ShowLoadingState arrives, and later
     * events reuse that same instance.
     */
    private val dialogHost = lazy { createLoadingDialog() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so the content does
            // not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Screen content
            setContent {
                DoNotDisturbContent(this@DoNotDisturbFragment).invoke(currentComposer, 0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is bound to viewLifecycleOwner, which exists only once the view is created,
        // so it has to start here rather than in onCreate.
        viewModel.value.eventFlow.onEach { event ->
            when (event) {
                is ShowLoadingState -> setDialogVisible(dialogHost.value, event.display)
                is ShowErrorEvent -> showSnackbarFragmentMessage(event.message)
                is DismissAction -> dismiss()
            }
        }
            .collectOnStart(viewLifecycleOwner)
    }
}
