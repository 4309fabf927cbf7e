/*
 * For each page request, builds a flow of call-activity rows from the view model's call settings
 * repository, searching by the phone number and filters fixed at construction. Each distinct list
 * is handed, with the view model, to observeCallActivities before it reaches collectors.
 */
package com.telmelia.feature.home.calls;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.CallFilters;
import unnamed.PagingParams;
import unnamed.PhoneNumberValue;
import unnamed.PhoneNumberSearchParams;
import unnamed.CallActivityListItem;

public final class ActivityObserver implements Function1<PagingParams, Flow<List<CallActivityListItem>>> {
    public final PhoneNumberValue $activitySource;
    public final CallFilters $filter;
    public final HomeCallListViewModel viewModel;

    public ActivityObserver(HomeCallListViewModel callListViewModel, PhoneNumberValue phoneNumber8, CallFilters callFilters) {
        this.viewModel = callListViewModel;
        this.$activitySource = phoneNumber8;
        this.$filter = callFilters;
    }

    @Override
    public final Flow<List<CallActivityListItem>> invoke(PagingParams pagingParams) {
        HomeCallListViewModel callListViewModel = this.viewModel;
        // distinctUntilChanged drops a list equal to the previous one, so observeCallActivities
        // runs once per actual change rather than once per repository emission.
        return (Flow<List<CallActivityListItem>>) FlowKt.onEach(FlowKt.distinctUntilChanged(callListViewModel.getCallSettingsRepository().observeWithContext(new PhoneNumberSearchParams(pagingParams, this.$activitySource, this.$filter), null)), (Function2) (calls, continuation) -> {
            HomeCallListViewModelObserveCallActivitiesKt.observeCallActivities((List<CallActivityListItem>) calls, callListViewModel);
            return Unit.INSTANCE;
        });
    }
}
