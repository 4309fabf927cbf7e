package com.telmelia.feature.home.calls

import com.telmelia.featureflag.FeatureStatusProvider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import unnamed.asFlow
import androidx.lifecycle.viewModelScope

internal fun startObservingState(viewModel: CallListViewModel) {
    // A change in number, filters or either flag rebuilds the pager; distinctUntilChanged stops
    // repeated values from restarting it.
    combine(
        viewModel.phoneNumberRepository
            .asFlow()
            .filterNotNull()
            .map { it.phoneNumber }
            .distinctUntilChanged(),
        viewModel.analyticsTracker
            .asFlow()
            .distinctUntilChanged(),
        viewModel.dispatcherProvider.observeBooleanFeature(
            FeatureStatusProvider.BooleanFeature.SpamDetection,
            false,
        ).distinctUntilChanged(),
        viewModel.dispatcherProvider.observeBooleanFeature(
            feature = FeatureStatusProvider.BooleanFeature.LegacyDisableUnrespondedIcon,
            enabledByDefault = false,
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
