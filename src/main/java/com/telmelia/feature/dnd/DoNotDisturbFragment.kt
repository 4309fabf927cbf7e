package com.telmelia.feature.dnd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.createLoadingDialog
import com.telmelia.common.android.fragment.setDialogVisible
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.DismissAction
import unnamed.ShowErrorEvent
import unnamed.ShowLoadingState

@AndroidEntryPoint
class DoNotDisturbFragment : Hilt_DoNotDisturbFragment() {
    /**
     * Scoped to this fragment, so the same view model instance survives configuration changes.
     */
    private val viewModel: DoNotDisturbViewModel by viewModels()
    private val dialogHost = lazy { createLoadingDialog() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole UI is this ComposeView; no layout is inflated, so the inflater goes unused.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Screen content (its compiled form, DoNotDisturbContent, waits on ComposeFunctionHost)
            setContent {
                DoNotDisturbOptions(viewModel.uiState.collectAsState().value, viewModel::onOptionClicked)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collected against viewLifecycleOwner so handling follows the view, which can be
        // destroyed while the fragment lives on. Loading toggles the dialog in dialogHost, errors
        // show a snackbar, and DismissAction closes this fragment.
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is ShowLoadingState -> setDialogVisible(dialogHost.value, event.display)
                is ShowErrorEvent -> showSnackbarFragmentMessage(event.message)
                is DismissAction -> dismiss()
            }
        }
            .collectOnStart(viewLifecycleOwner)
    }
}
