/*
 * Builds the delete confirmation view state from an optional formatted text by resolving it
 * through the shared provider. A null text gives a state holding an empty string.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.delete

import com.telmelia.feature.conversation.single.scheduledmessage.list.delete.DeleteScheduledMessageConfirmationViewState
import unnamed.FormattedTextProvider
import unnamed.TextProviderHolder

suspend fun viewStateTransform(text: FormattedTextProvider?): DeleteScheduledMessageConfirmationViewState {
    val messageText = if (text != null) {
        TextProviderHolder.provider.resolveText(text)
    } else {
        ""
    }
    return DeleteScheduledMessageConfirmationViewState(messageText)
}
