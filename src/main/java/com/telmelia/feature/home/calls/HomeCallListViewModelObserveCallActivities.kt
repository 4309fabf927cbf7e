/*
 * Runs fetchParticipants in the view model's scope, so callers need not suspend, and it is
 * cancelled with the view model.
 */
package com.telmelia.feature.home.calls

import kotlinx.coroutines.launch
import unnamed.CallActivityListItem
import androidx.lifecycle.viewModelScope

internal fun observeCallActivities(calls: List<CallActivityListItem>, viewModel: HomeCallListViewModel) {
    viewModel.viewModelScope.launch { fetchParticipants(calls, viewModel) }
}
