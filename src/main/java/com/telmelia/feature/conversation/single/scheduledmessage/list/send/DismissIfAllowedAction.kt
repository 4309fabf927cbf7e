/*
 * Exposes the dialog's dismissIfAllowed as a no-argument function by delegating to it.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.send

internal class DismissIfAllowedAction(
    private val receiver: SendScheduledMessageConfirmationDialog
): () -> Unit by receiver::dismissIfAllowed
