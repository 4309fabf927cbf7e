/*
 * Builds the confirmation view state from an optional formatted text, resolving it through the
 * shared UiSupport provider and using an empty name when it is null.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.send

import unnamed.FormattedTextProvider
import unnamed.SendScheduledMessageConfirmationViewState
import unnamed.UiSupport

internal fun FormattedTextProvider?.toRecipientNameState(): SendScheduledMessageConfirmationViewState {
    return SendScheduledMessageConfirmationViewState(
        this?.let { UiSupport.provider.resolve(it) } ?: ""
    )
}
