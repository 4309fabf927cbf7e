package com.telmelia.feature.conversation.search

import unnamed.AppLogger
import com.telmelia.feature.legacy.paging.LazyPager
import kotlinx.coroutines.flow.update
import unnamed.PagingConfig
import unnamed.ViewModelScope
import unnamed.viewModelScopeOf

private class SearchQueryCombiner(
    private val viewModel: ConversationSearchViewModel,
    private val searchQuery: String,
    private val searchFilter: String?,
) {

    suspend operator fun invoke() {
        val pagingState = viewModel.pagingState
        // The old pager is cancelled before the empty check, so clearing the query also stops its
        // loading.
        pagingState.value?.cancelAll()

        if (searchQuery.isEmpty()) {
            AppLogger.logInfo("Empty query. No conversations search is needed.")
            // pagingState is left holding the cancelled pager, not null.
            return
        }

        pagingState.update {
            val pagingConfig = PagingConfig(
                dispatchers = viewModel.dispatchers,
                scope = ViewModelScope(viewModelScopeOf(viewModel)),
                pageSize = 25,
            )

            val pager = LazyPager(
                config = pagingConfig,
                pageLoader = SearchConversationsAction(viewModel, searchQuery, searchFilter),
                pageCollector = ConversationsCollector(viewModel),
                pageMapper = ConversationsPageMapper(viewModel, searchQuery, searchFilter),
                onError = {},
            )
            // The initial pages start loading before the pager is stored, and each page is 25
            // items.
            pager.preloadInitialPages()
            pager
        }
    }
}
