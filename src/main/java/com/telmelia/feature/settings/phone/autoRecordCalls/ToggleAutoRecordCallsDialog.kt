/*
 * Shows a bottom sheet, inside a dialog fragment, that offers to turn auto call recording for a
 * number on or off. The sheet renders the view model's viewState, starting from
 * ToggleAutoRecordCallsState.None until the first state arrives. It sends toggle taps to the view
 * model and dismisses the dialog on cancel. The view model's one-shot actions are collected from
 * onViewCreated and turn into a snackbar or a dismissal.
 */
package com.telmelia.feature.settings.phone.autoRecordCalls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.Dismiss
import unnamed.ShowMessage
import unnamed.ToggleAutoRecordCallsAction
import unnamed.ToggleAutoRecordCallsState
import androidx.compose.runtime.collectAsState

@AndroidEntryPoint
class ToggleAutoRecordCallsDialog : Hilt_ToggleAutoRecordCallsDialog() {

    private val viewModel: ToggleAutoRecordCallsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // This ties disposal of the composition to the fragment view's lifecycle, not to the
        // ComposeView detaching from its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The sheet (its compiled form, ToggleAutoRecordCallsContent, waits on
            // ModalBottomSheet and the sheet's pieces); a tap outside closes the dialog itself.
            AutoRecordCallsSheet(
                state = viewModel.viewState.collectAsState(ToggleAutoRecordCallsState.None).value,
                onToggleClick = viewModel::onToggleClick,
                onCancel = ::dismissAllowingStateLoss,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is bound to viewLifecycleOwner, so it follows the view, which can be
        // recreated while the dialog instance lives on.
        viewModel.eventFlow.onEach(::handleAction).collectOnStart(viewLifecycleOwner)
    }

    private fun handleAction(action: ToggleAutoRecordCallsAction) {
        when (action) {
            is ShowMessage -> showSnackbarFragmentMessage(action.message)
            // The AllowingStateLoss variant does not throw if the fragment's state has already
            // been saved when the view model asks to dismiss.
            Dismiss -> dismissAllowingStateLoss()
        }
    }
}
