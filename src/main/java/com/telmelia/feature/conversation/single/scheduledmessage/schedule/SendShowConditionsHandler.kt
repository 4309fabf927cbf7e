/*
 * Handler that posts a show-conditions event carrying the currently selected condition.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule

import unnamed.ShowConditions

internal class SendShowConditionsHandler(private val viewModel: ScheduleMessageViewModel) : () -> Unit {
    override fun invoke() {
        // The condition is read when the handler runs, so the event holds that value.
        viewModel.events.trySend(ShowConditions(viewModel.selectedCondition.value))
    }
}
