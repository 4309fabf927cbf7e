/*
 * Restarts the local, paged conversation search whenever the query or the number filter changes.
 * The previous pager is cancelled first. A LazyPager is then built: SearchConversationsAction
 * supplies its pages, ConversationsCollector replaces conversationResults with each loaded page,
 * and an empty last page goes to DeepSearchTrigger. The new pager is stored in pagingState, so the
 * next call can cancel it.
 */
package com.telmelia.feature.conversation.search

import unnamed.AppLogger
import com.telmelia.feature.legacy.paging.LazyPager
import kotlinx.coroutines.flow.update
import unnamed.PagingConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.ConversationEntity
import unnamed.DirectNumber
import unnamed.DirectNumberId
import unnamed.PagingParams
import unnamed.PhoneNumberQuery
import unnamed.ViewModelScope
import androidx.lifecycle.viewModelScope

/** A new query or number (direct number in direct mode): the local paged search starts over. */
internal suspend fun onQueryAndParticipantsFlow(viewModel: ConversationSearchViewModel, workspaceUser: String, query: String) =
    SearchQueryCombiner(viewModel, query, workspaceUser)()

private class SearchQueryCombiner(
    private val viewModel: ConversationSearchViewModel,
    private val searchQuery: String,
    private val searchFilter: String?,
) {

    suspend operator fun invoke() {
        val pagingState = viewModel.pagingState
        // The old pager is cancelled before the empty-query check, so clearing the query also
        // stops the old pager.
        pagingState.value?.cancelAll()

        if (searchQuery.isEmpty()) {
            AppLogger.logInfo("Empty query. No conversations search is needed.")
            return
        }

        pagingState.update {
            val pagingConfig = PagingConfig(
                dispatchers = viewModel.dispatchers,
                viewModelScope = ViewModelScope(viewModel.viewModelScope),
                pageSize = 25,
            )

            val pager = LazyPager(
                config = pagingConfig,
                fetchPage = SearchConversationsAction(viewModel, searchQuery, searchFilter),
                submitItems = ConversationsCollector(viewModel)::onPageLoaded,
                onLastPageEmpty = DeepSearchTrigger(viewModel, searchQuery, searchFilter.orEmpty()),
                uniqueKeySelector = null,
            )
            // The initial pages are requested before the pager is stored in pagingState.
            pager.preloadInitialPages()
            pager
        }
    }
}

/**
 * One page of the local search:
 * the stored conversations of the direct number, or of the phone number, each as its row.
 */
private class SearchConversationsAction(
    private val viewModel: ConversationSearchViewModel,
    private val searchQuery: String,
    private val searchFilter: String?,
) : (PagingParams) -> Flow<List<ConversationSearchResultItem>> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(pagingParams: PagingParams): Flow<List<ConversationSearchResultItem>> {
        // In direct mode the filter is read as a direct number id, otherwise as a phone number. A
        // null filter becomes an empty string in both cases.
        val params = if (viewModel.directMode.isDirect) {
            DirectNumber(pagingParams, searchQuery, DirectNumberId(searchFilter.orEmpty()))
        } else {
            PhoneNumberQuery(pagingParams, searchQuery, searchFilter.orEmpty())
        }
        return (viewModel.settingsProvider.observeWithContext(params, null) as Flow<List<ConversationEntity>>)
            .map { page -> page.map { viewModel.toResultItem(it) } }
    }
}
