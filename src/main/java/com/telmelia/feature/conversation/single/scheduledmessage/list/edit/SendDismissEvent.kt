/*
 * Makes a callback that queues a Dismiss event with trySend, which never suspends the caller.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.edit

import unnamed.EditScheduledMessageViewModel
import unnamed.ScheduledMessageEvent

internal inline fun EditScheduledMessageViewModel.createSendDismissEvent(): () -> Unit = {
    eventChannel.trySend(ScheduledMessageEvent.Dismiss)
}
