/*
 * Invoking an instance asks the wrapped LazyPagingItems to refresh and reload its paged data.
 */
package com.telmelia.graphql.pagination

import androidx.paging.compose.LazyPagingItems

internal class LazyPageRefresh(
    private val lazyPage: LazyPagingItems<*>,
) {
    suspend operator fun invoke() {
        lazyPage.refresh()
    }
}
