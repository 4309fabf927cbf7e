/*
 * Rebuilds the paged call list for a given number, filter set and pair of flags. The previous
 * pager is cancelled, the loading and refreshing flags are raised and the old rows are cleared. A
 * new LazyPager of 25-item pages is then stored in selectedConversation and asked to preload. Each
 * page is turned into rows by updateCallRows, and running out of stored pages may trigger a sync
 * of older activities.
 */
package com.telmelia.feature.home.calls

import com.telmelia.feature.legacy.paging.LazyPager
import unnamed.CallFilters
import unnamed.PagingConfig
import unnamed.PhoneNumberValue
import unnamed.ViewModelScope
import androidx.lifecycle.viewModelScope
import com.telmelia.common.phonenumber.PhoneNumberType
import kotlin.time.Clock
import kotlinx.coroutines.launch

internal fun startObservingCallActivities(
    phoneNumber: String,
    filters: CallFilters,
    showUnknownParticipants: Boolean,
    hideUnrespondedIcon: Boolean,
    viewModel: HomeCallListViewModel,
) {
    // Cancels the pager built for the earlier inputs before its reference is overwritten below.
    viewModel.selectedConversation.value?.cancelAll()

    viewModel.isRefreshing.value = true
    viewModel.isLoading.value = true
    viewModel.callActivities.value = null
    viewModel.selectedConversation.value =
        LazyPager(
            config = PagingConfig(
                dispatchers = viewModel.callRepository,
                viewModelScope = ViewModelScope(
                    viewModel.viewModelScope,
                    ),
                pageSize = 25,
            ),
            fetchPage = ActivityObserver(
                viewModel,
                PhoneNumberValue(phoneNumber, PhoneNumberType.E164),
                filters,
            ),
            submitItems = { calls -> updateCallRows(calls, viewModel, showUnknownParticipants, hideUnrespondedIcon) },
            // With nothing (more) stored, the next older page is asked for from now, unless a
            // sync runs.
            onLastPageEmpty = {
                if (!viewModel.isEmpty.value) {
                    // isEmpty is true while a sync runs, so this launch is skipped rather than
                    // stacked on a running sync.
                    viewModel.viewModelScope.launch { syncNextOlderCallActivitiesPage(viewModel, Clock.System.now()) }
                }
            },
            uniqueKeySelector = { it.id },
            ).apply {
            preloadInitialPages()
        }
}
