/*
 * Fills the shared confirmation sheet with the send subtitle and the Send now label. The
 * recipient's name comes from the view model's uiState.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.send

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.telmelia.R
import com.telmelia.feature.conversation.single.scheduledmessage.list.ScheduledMessageConfirmationSheet
import unnamed.ScheduledMessageConfirmationViewModel

/** The send confirmation (its recipient from [viewModel]); Send now sends, Cancel closes. */
@Composable
internal fun SendScheduledMessageConfirmationScreen(
    viewModel: ScheduledMessageConfirmationViewModel,
    onDismiss: () -> Unit,
    onSendClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // A null state or a null recipientName shows an empty bold name between the subtitle's two
    // parts.
    ScheduledMessageConfirmationSheet(
        R.string.scheduled_message_send_confirmation_subtitle,
        viewModel.uiState.collectAsState().value?.recipientName.orEmpty(),
        R.string.send_now,
        onSendClick,
        onCancelClick,
    )
}
