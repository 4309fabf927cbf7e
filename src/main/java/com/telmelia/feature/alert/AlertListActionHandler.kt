package com.telmelia.feature.alert

import android.os.Bundle

/**
 * If the bundle has no SingleAlertAction under "payload", the result is ignored and the view model
 * is never called.
 */
fun AlertListFragment.singleAlertActionHandler(): (Bundle) -> Unit = { result: Bundle ->
	val action = result.getParcelable<SingleAlertAction>("payload")
	if (action != null) {
		alertViewModel.onSingleAlertActionSelected(action)
	}
}

/**
 * Works like the single-alert handler: a missing "payload" is silently ignored.
 */
fun AlertListFragment.allAlertsActionHandler(): (Bundle) -> Unit = { result: Bundle ->
	val action = result.getParcelable<AllAlertsAction>("payload")
	if (action != null) {
		alertViewModel.onAllAlertsActionSelected(action)
	}
}
