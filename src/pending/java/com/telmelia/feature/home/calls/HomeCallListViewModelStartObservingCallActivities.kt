package com.telmelia.feature.home.calls

import com.telmelia.feature.legacy.paging.LazyPager
import unnamed.CallFilters
import unnamed.PagingConfig
import unnamed.PhoneNumber
import unnamed.ViewModelScope
import androidx.lifecycle.viewModelScope

internal fun startObservingCallActivities(
    phoneNumber: PhoneNumber,
    filters: CallFilters,
    showUnknownParticipants: Boolean,
    hideUnrespondedIcon: Boolean,
    viewModel: CallListViewModel,
) {
    // The previous pager is cancelled before it is replaced, so only one pager feeds the list.
    viewModel.selectedConversation.value?.cancelAll()

    viewModel.isRefreshing.value = true
    viewModel.isLoading.value = true
    // Clearing the rows hides the old number's calls until the new first page arrives.
    viewModel.callActivities.value = null
    viewModel.selectedConversation.value =
        LazyPager(
            pagingConfig = PagingConfig(
                repository = viewModel.callRepository,
                viewModelScope = ViewModelScope(
                    viewModel.viewModelScope,
                    ),
                pageSize = 25,
            ),
            observerMode = ActivityObserver(
                viewModel,
                phoneNumber,
                filters,
            ),
            loader = { calls -> updateCallRows(calls, viewModel, showUnknownParticipants, hideUnrespondedIcon) },
            keySelector = { it.shortId },
            dateSelector = { it.createdAt },
            ).apply {
            preloadInitialPages()
        }
}
