package com.telmelia.feature.alert

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import unnamed.*

/*
 * A piece of AlertListActionHandler.kt that waits outside the build with the refresh signal
 * (RefreshSignal) that nothing in the build sends.
 */
fun AlertListViewModel.alertViewStatesFlow() = { _: RefreshSignal ->
	combine(
		alertCount,
		selectedAlert.asStateFlow().filterNotNull().distinctUntilChanged(),
		errorMessage
	) { count, activeAlert, error ->
		Triple(count, activeAlert, error)
	}
}

