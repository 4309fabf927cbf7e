package com.telmelia.feature.home

import com.telmelia.sharedui.components.paging.PageStateHolder
import kotlinx.coroutines.d0_2
import paging.AlertPagingSource

internal fun HomeViewModel.updatePager() {
    // Release the current pager before a new one replaces it
    pageState.value?.cancel()
    // Retry until the new holder replaces exactly the value read, so a concurrent replacement is
    // never overwritten silently.
    do {
        val value = pageState.value
        val pageStateHolder = PageStateHolder(
            AlertPagingSource(dispatchers, d0_2.y(this), 50),
            { pagingParams -> observeConversations(pagingParams) },
            { pageItems ->
                do {
                    // This retry loop keeps the other list state fields from concurrent updates;
                    // each page delivery replaces only the conversations.
                    val conversationListState = state.value
                } while (!state.compareAndSet(conversationListState, conversationListState.copy(conversations = pageItems)))
            }
        )
        pageStateHolder.start()
    } while (!pageState.compareAndSet(value, pageStateHolder))
}
