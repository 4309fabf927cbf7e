/*
 * Any emitted value, whatever it is, refreshes the held data source once with ActionKey, then emit
 * waits one second before returning.
 */
package com.telmelia.graphql.pagination

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ActionKey
import unnamed.AsyncDataSource
import unnamed.ValueSetter

class RefreshOnEventsCollector(private val pagingDataHolder: ValueSetter<AsyncDataSource>) :
  FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    pagingDataHolder.value.refresh(option = ActionKey)
    delay(1.seconds)
  }
}
