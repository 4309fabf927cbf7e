/*
 * Handler that launches the view model's suspend close-callout action in viewModelScope, so the
 * caller does not wait for it.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private class CloseCalloutHandler(private val viewModel: ScheduleMessageViewModel) : () -> Unit {
    override fun invoke() { viewModel.viewModelScope.launch { viewModel.onCloseCalloutClicked() } }
}
