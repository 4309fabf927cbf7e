/*
 * Wraps the view model as a no-argument function that posts DismissAction to its event channel,
 * using trySend so the call never suspends.
 */
package com.telmelia.feature.settings.phone.callsummary

import unnamed.CallSummaryToggleViewModel
import unnamed.DismissAction

internal class DismissActionFunction(private val viewModel: CallSummaryToggleViewModel) : () -> Unit {
	override fun invoke() {
		viewModel.eventChannel.trySend(DismissAction)
	}
}
