/*
 * Ignores null indices; for each other index, revalidates the store toward it, then clears the
 * anchor by compareAndSet against that index.
 */
package com.telmelia.graphql.pagination

import kotlinx.coroutines.flow.FlowCollector

class PageIndexCollector(private val store: PageStore) : FlowCollector<Int?> {

  override suspend fun emit(value: Int?) {
    val index = value ?: return
    this.store.revalidateToward(index)
    this.store.anchorIndex.compareAndSet(index, null)
  }
}
