package com.telmelia.feature.dnd

import androidx.compose.runtime.internal.composableLambdaInstance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.setDialogVisible
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.ComposeHelpers4
import unnamed.DismissAction
import unnamed.DoNotDisturbViewModel
import unnamed.ErrorDialogData
import unnamed.FragmentLambdaGroup
import unnamed.ReusableHolder
import unnamed.ShowErrorEvent
import unnamed.ShowLoadingState

@AndroidEntryPoint
class DoNotDisturbFragment : Hilt_DoNotDisturbFragment() {
    /**
     * Scoped to this fragment, so the same view model instance survives configuration changes.
     */
    private val viewModel: DoNotDisturbViewModel by viewModels()
    private val dialogHost = ReusableHolder(this, FragmentLambdaGroup(this, 27))

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole UI is this ComposeView; no layout is inflated, so the inflater goes unused.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Screen content, wrapped in a tracked composable lambda
            ComposeHelpers4.setComposeContent(
                this,
                composableLambdaInstance(-1423976522, true, DoNotDisturbScreenContent(this@DoNotDisturbFragment))
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collected against viewLifecycleOwner so handling follows the view, which can be
        // destroyed while the fragment lives on. Loading toggles the dialog in dialogHost, errors
        // show a snackbar, and DismissAction closes this fragment.
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is ShowLoadingState -> setDialogVisible(dialogHost.value as ErrorDialogData, event.display)
                is ShowErrorEvent -> showSnackbarFragmentMessage(event.message)
                is DismissAction -> dismiss()
            }
        }
            .collectOnStart(viewLifecycleOwner)
    }
}
