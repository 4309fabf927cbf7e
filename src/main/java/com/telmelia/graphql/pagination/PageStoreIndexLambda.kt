/*
 * Invoking suspends while it collects the store's anchorIndex flow into a PageIndexCollector built
 * for that same store.
 */
package com.telmelia.graphql.pagination

internal class PageStoreIndexLambda(val store: PageStore) {
    suspend operator fun invoke() {
        store.anchorIndex.collect(PageIndexCollector(store))
    }
}
