/*
 * Initial presentation reuses the screen refresh, so the loading flag decides whether the item
 * fetch is delayed.
 */
package com.telmelia.featurev2.alerts

import unnamed.AsyncDataSource
import unnamed.TraceableState
import unnamed.ValueHolder

internal suspend fun AlertListPresenter.presentInitial(
  alerts: ValueHolder<AsyncDataSource>,
  loading: TraceableState<Boolean>,
) {
  refreshScreen(alerts, loading)
}
