/*
 * Dialog fragment that asks the user to confirm toggling contact suggestions. Its Compose sheet
 * reads the view model's state, sends confirm to the view model and sends cancel straight to a
 * dismiss that tolerates state loss. The view model answers through eventFlow, which onViewCreated
 * collects against the view lifecycle to dismiss the dialog or show a snackbar message.
 */
package com.telmelia.feature.settings.contacts.suggestions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.DismissAction
import unnamed.ShowMessage
import unnamed.ToggleContactSuggestionsConfirmationViewModel

/**
 * Confirmation dialog shown when toggling contact suggestions.
 */
@AndroidEntryPoint
internal class ToggleContactSuggestionsConfirmationDialog :
    Hilt_ToggleContactSuggestionsConfirmationDialog() {

    /**
     * viewModels() scopes this to the fragment, so the bound reference in confirmAction and the
     * event collection use the same instance.
     */
    private val viewModel: ToggleContactSuggestionsConfirmationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            // Cancel uses dismissAllowingStateLoss, so it does not throw after the state has been
            // saved.
            val cancelAction by remember {
                derivedStateOf {
                    this@ToggleContactSuggestionsConfirmationDialog::dismissAllowingStateLoss
                }
            }
            // Each action is remembered once, so recompositions keep passing the same references
            // to the sheet.
            val confirmAction by remember {
                derivedStateOf {
                    // Bound reference to the current viewModel instance; derivedStateOf reads no
                    // state here, so it is computed once.
                    viewModel::onActionClick
                }
            }

            // The sheet (its compiled form, ToggleDialogContent, waits).
            ToggleContactSuggestionsSheet(
                state = viewModel.state.collectAsState().value,
                onConfirm = confirmAction,
                onCancel = cancelAction
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Collected with viewLifecycleOwner, whose lifecycle ends when this view is destroyed, so
        // a recreated view gets its own collection.
        viewModel.eventFlow
            .onEach {
                // Any event other than these two is ignored.
                when (it) {
                    DismissAction -> dismissAllowingStateLoss()
                    is ShowMessage -> showSnackbarFragmentMessage(it.message)
                }
            }
            .collectOnStart(viewLifecycleOwner)
    }
}
