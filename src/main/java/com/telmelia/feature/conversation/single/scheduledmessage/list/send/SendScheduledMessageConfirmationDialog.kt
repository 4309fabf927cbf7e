/*
 * Shows the send confirmation as a Compose screen inside a dialog fragment, passing action objects
 * as its dismiss, send and cancel callbacks. Events from the view model's eventFlow are collected
 * against the view lifecycle once the view exists, and they either close the dialog or show a
 * snackbar.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.send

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
import unnamed.ConfirmationViewEvent
import unnamed.ScheduledMessageConfirmationViewModel

@AndroidEntryPoint
class SendScheduledMessageConfirmationDialog : Hilt_SendScheduledMessageConfirmationDialog() {
    /**
     * viewModels() scopes this to the fragment, so the screen and the event collection share one
     * instance.
     */
    internal val viewModel by viewModels<ScheduledMessageConfirmationViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which follows
            // the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SendScheduledMessageConfirmationScreen(
                    viewModel = viewModel,
                    onDismiss = DismissIfAllowedAction(this@SendScheduledMessageConfirmationDialog),
                    onSendClick = SendConfirmationClickAction(viewModel),
                    onCancelClick = SendConfirmationEventAction(viewModel)
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.eventFlow.onEach {
            when (it) {
                // dismissAllowingStateLoss lets the close go through even after the state has been
                // saved.
                ConfirmationViewEvent.EVENT_DISMISS, ConfirmationViewEvent.Sent -> dismissAllowingStateLoss()
                is ConfirmationViewEvent.ShowMessage -> showSnackbarFragmentMessage(it.message)
            }
        }.collectOnStart(viewLifecycleOwner)
    }
}
