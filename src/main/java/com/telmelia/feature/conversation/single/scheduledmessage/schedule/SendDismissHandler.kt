/*
 * Handler that posts a dismiss event to the view model's events channel.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule

import unnamed.DismissAction

internal class SendDismissHandler(private val viewModel: ScheduleMessageViewModel) : () -> Unit {
    override fun invoke() {
        // trySend does not suspend, and its result is not checked here.
        viewModel.events.trySend(DismissAction)
    }
}
