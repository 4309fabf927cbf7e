/*
 * Retries failed requests by refetching everything from the data source, suspending until that
 * fetch finishes.
 */
package com.telmelia.featurev2.alerts

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.AsyncDataSource
import unnamed.ValueHolder

internal suspend fun ValueHolder<AsyncDataSource>.retryFailedRequests() {
  coroutineScope {
    launch { value.fetchAll() }
  }
}
