/*
 * Hosts the call summary toggle in a Hilt-injected dialog fragment drawn with Compose. The view
 * model's uiState feeds the sheet, and the sheet's toggle and cancel callbacks go back to the view
 * model. One-off actions come back on eventFlow, which the fragment collects and turns into a
 * dismissal or a snackbar.
 */
package com.telmelia.feature.settings.phone.callsummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.CallSummaryToggleViewModel
import unnamed.DismissAction
import unnamed.ShowMessage
import unnamed.ToggleCallSummaryAction

@AndroidEntryPoint
class ToggleCallSummaryDialog : Hilt_ToggleCallSummaryDialog() {
	private val viewModel: CallSummaryToggleViewModel by viewModels()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
		ComposeView(requireContext()).apply {
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
			// The sheet (its compiled form, ToggleCallSummaryContent, waits); cancel
			// goes through the view model's dismiss event, as the compiled body wires it.
			setContent {
				CallSummarySheet(viewModel.uiState.collectAsState().value, viewModel::onToggleClick, viewModel::onCancelClick)
			}
		}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Collection is bound to viewLifecycleOwner, so it follows the view's lifetime rather than
		// the fragment's.
		viewModel.eventFlow
			.onEach(::handleAction)
			.collectOnStart(viewLifecycleOwner)
	}

	private fun handleAction(action: ToggleCallSummaryAction) {
		when (action) {
			// Allowing state loss avoids the exception a plain dismiss throws once state has been
			// saved.
			DismissAction -> dismissAllowingStateLoss()
			is ShowMessage -> showSnackbarFragmentMessage(action.message)
		}
	}
}
