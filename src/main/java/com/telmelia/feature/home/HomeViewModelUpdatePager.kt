package com.telmelia.feature.home

import androidx.lifecycle.viewModelScope
import com.telmelia.sharedui.components.paging.LazyPager
import kotlinx.collections.immutable.toImmutableList
import unnamed.PagingConfig
import unnamed.ViewModelScope

/**
 * Swaps in a fresh LazyPager whose loaded pages are copied into state.conversations, cancelling
 * the pager it replaces.
 */
internal fun HomeViewModel.updatePager() {
    // Loops until the compare-and-set wins, so another caller's swap makes this one rebuild
    // against the newly installed pager.
    do {
        val value = pageState.value
        val pageStateHolder = LazyPager<Any>(
            PagingConfig(dispatchers, ViewModelScope(viewModelScope), 50),
            { pagingParams -> observeConversations(pagingParams) },
            { pageItems ->
                do {
                    // Retried copy keeps any other state fields changed concurrently; only
                    // conversations is replaced.
                    val conversationListState = state.value
                } while (!state.compareAndSet(conversationListState, conversationListState.copy(conversations = pageItems.toImmutableList())))
            }
        )
        val replaced = pageState.compareAndSet(value, pageStateHolder)
        if (replaced) {
            // Release the replaced pager before the new one starts
            value?.cancel()
            // A pager built in a losing attempt is dropped without being started.
            pageStateHolder.start()
        }
    } while (!replaced)
}
