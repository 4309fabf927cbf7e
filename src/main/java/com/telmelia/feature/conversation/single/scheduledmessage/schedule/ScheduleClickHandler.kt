/*
 * Handler that starts the view model's schedule action in viewModelScope and returns its Job, so
 * callers can wait for it or cancel it.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ScheduleClickHandler(private val viewModel: ScheduleMessageViewModel) : () -> Job {
    override fun invoke(): Job = viewModel.viewModelScope.launch { viewModel.onScheduleClicked() }
}
