/*
 * Shows a Compose confirmation sheet inside a Hilt-injected dialog fragment and reacts to what its
 * view model reports. The sheet reads the recipient name from the view model's state. Its Delete
 * and dismiss callbacks are reference objects that call back into the same view model. Those
 * actions come back as events on the view model's events flow, which onViewCreated collects to
 * either close the dialog or show a snackbar.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.delete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.telmelia.common.android.CommonAndroidUtils
import com.telmelia.R
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import com.telmelia.feature.conversation.single.scheduledmessage.list.ScheduledMessageConfirmationSheet
import kotlinx.coroutines.flow.onEach
import unnamed.CloseDialog
import unnamed.DeleteScheduledMessageConfirmationViewModel
import unnamed.ShowSnackbarMessage

@AndroidEntryPoint
class DeleteScheduledMessageConfirmationDialog() : Hilt_DeleteScheduledMessageConfirmationDialog() {
    /**
     * Scoped to this fragment by viewModels(), so the sheet callbacks and the event collection
     * below all talk to one instance.
     */
    internal val viewModel: DeleteScheduledMessageConfirmationViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // Ties disposal of the composition to the fragment's view lifecycle rather than to the
        // view detaching from its window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // The compiled body (DeleteScheduledMessageDialogContent, on the missing UiHelpers2
        // and ComposableWidgets) waits; Delete deletes, Cancel closes.
        composeView.setContent {
            // State may be null before it is first emitted; the name then falls back to an empty
            // string through orEmpty.
            ScheduledMessageConfirmationSheet(
                R.string.scheduled_message_delete_confirmation_subtitle,
                viewModel.state.collectAsState().value?.recipientName.orEmpty(),
                R.string.delete,
                OnDeleteClickReference(viewModel),
                OnDismissReference(viewModel),
            )
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onEach only wires the handler; nothing runs until the flow is collected below.
        val eventsCollection = viewModel.events.onEach { event ->
            if (event == CloseDialog) {
                // Allowing state loss means a CloseDialog that arrives after the instance state
                // has been saved does not throw.
                dismissAllowingStateLoss()
            } else if (event is ShowSnackbarMessage) {
                showSnackbarFragmentMessage(event.message)
            } else {
                // Any event other than CloseDialog or ShowSnackbarMessage ends in an exception.
                throw NoWhenBranchMatchedException()
            }
        }
        // Collection is bound to the view lifecycle owner, not the fragment itself.
        CommonAndroidUtils.collectOnStart(eventsCollection, getViewLifecycleOwner())
    }
}
