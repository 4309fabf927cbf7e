/*
 * Turns fragment-result Bundles into view-model calls and builds the alert view-state stream,
 * whose Triple emits only after a non-null alert is selected, because combine waits for every
 * source.
 */
package com.telmelia.feature.alert

import android.os.Bundle
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import unnamed.*

fun AlertListViewModel.alertViewStatesFlow() = { _: RefreshSignal ->
	combine(
		alertCount,
		selectedAlert.asStateFlow().filterNotNull().distinctUntilChanged(),
		errorMessage
	) { count, activeAlert, error ->
		Triple(count, activeAlert, error)
	}
}

/**
 * A missing or null "payload" entry is dropped silently, so the view model is never called with
 * null.
 */
fun AlertListFragment.singleAlertActionHandler(): (Bundle) -> Unit = { result: Bundle ->
	val action = result.getParcelable<SingleAlertAction>("payload")
	if (action != null) {
		alertViewModel.onSingleAlertActionSelected(action)
	}
}

fun AlertListFragment.allAlertsActionHandler(): (Bundle) -> Unit = { result: Bundle ->
	val action = result.getParcelable<AllAlertsAction>("payload")
	if (action != null) {
		alertViewModel.onAllAlertsActionSelected(action)
	}
}
