/*
 * Restarts call observation whenever the user's phone number, the call filters or either of two
 * boolean feature flags changes. The number stream drops nulls and repeats, and the filters are
 * cast to CallFilters. Both flags start at false until known. combine waits for one value from all
 * four sources before the first restart, and every later change from any source rebuilds the pager
 * with the latest values. Collection runs in the view model's scope.
 */
package com.telmelia.feature.home.calls

import com.telmelia.featureflag.FeatureStatusProvider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import unnamed.CallFilters
import unnamed.NoParams
import androidx.lifecycle.viewModelScope

internal fun startObservingState(viewModel: HomeCallListViewModel) {
    combine(
        viewModel.phoneNumberRepository()
            .filterNotNull()
            .map { it.number }
            .distinctUntilChanged(),
        viewModel.analyticsTracker
            .observeWithContext(NoParams, null)
            .map { it as CallFilters }
            .distinctUntilChanged(),
        viewModel.dispatcherProvider.observeBooleanFeature(
            FeatureStatusProvider.BooleanFeature.SpamDetection,
            defaultValue = false,
        ).distinctUntilChanged(),
        viewModel.dispatcherProvider.observeBooleanFeature(
            feature = FeatureStatusProvider.BooleanFeature.LegacyDisableUnrespondedIcon,
            defaultValue = false,
        ).distinctUntilChanged(),
    ) { phoneNumber, filters, showUnknownParticipants, hideUnrespondedIcon ->
        startObservingCallActivities(
            phoneNumber,
            filters,
            showUnknownParticipants,
            hideUnrespondedIcon,
            viewModel,
        )
    }.launchIn(viewModel.viewModelScope)
}
