package com.telmelia.feature.home.calls;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;

import unnamed.CallFilters;
import unnamed.PagingParams;
import unnamed.PhoneNumberValue;
import unnamed.PhoneNumberSearchParams;

public final class ActivityObserver implements Function1 {
    public final PhoneNumberValue $activitySource;
    public final CallFilters $filter;
    public final CallListViewModel viewModel;

    public ActivityObserver(CallListViewModel callListViewModel, PhoneNumberValue phoneNumber8, CallFilters callFilters) {
        this.viewModel = callListViewModel;
        this.$activitySource = phoneNumber8;
        this.$filter = callFilters;
    }

    @Override
    public final Object invoke(Object obj) {
        PagingParams pagingParams = (PagingParams) obj;
        CallListViewModel callListViewModel = this.viewModel;
        // Each PagingParams value starts a new observation for the fixed source and filter.
        // Consecutive equal results are dropped before observeCallActivities runs on each
        // remaining one.
        return FlowKt.onEach(FlowKt.distinctUntilChanged(callListViewModel.callSettingsRepository.observe(new PhoneNumberSearchParams(pagingParams, this.$activitySource, this.$filter), null)), new HomeCallListViewModel$observeCallActivities$1(callListViewModel, null));
    }
}
