package com.telmelia.featurev2.alerts

import com.telmelia.graphql.operation.defaultRetryPolicy
import com.telmelia.graphql.operation.fetchWithRetry
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import unnamed.AsyncDataSource
import unnamed.Interval
import unnamed.TraceableState
import unnamed.ValueHolder

internal suspend fun AlertListPresenter.refreshScreen(
  alerts: ValueHolder<AsyncDataSource>,
  loading: TraceableState<Boolean>,
) {
  // Returns only after every fetch launched inside has finished.
  coroutineScope {
    var loaded by loading
    // Only the first load runs without delay
    val delay = if (loaded) 750.milliseconds else 0.milliseconds
    val fetchWindow = Interval(base = delay, delta = delay)
    // Both fetches run on every refresh; the item fetch waits only after the first load.
    launch { getEmptyAlerts.fetchWithRetry(Duration.ZERO, defaultRetryPolicy) { } }
    launch { alerts.value.fetchItem(fetchWindow) }
    // Set before the fetches finish, so a refresh started meanwhile already counts as a later
    // load.
    loaded = true
  }
}
