/*
 * Invoking suspends while it collects the holder's distinctState flow into a
 * SwitchingFlowCollector bound to the store.
 */
package com.telmelia.graphql.pagination

internal class PageStoreWatchRemovalsLambda(val state: ListStateHolder, val store: PageStore) {
    suspend operator fun invoke() {
        state.distinctState.collect(SwitchingFlowCollector(store))
    }
}
