/*
 * Maps a service context to a flow that combines the view model's refreshing and loading state
 * with its call activities. Only non-null call activities pass, tracked by Performance2 under that
 * context, and HomeCallListViewModel$state$1$1 merges the three.
 */
package com.telmelia.feature.home.calls;

import com.telmelia.logging.performance.Performance2;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;

import unnamed.ServiceContext;

public final class StateCombiner implements Function1 {
    public final CallListViewModel viewModel;

    public StateCombiner(CallListViewModel callListViewModel) {
        this.viewModel = callListViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ServiceContext serviceContext = (ServiceContext) obj;
        // Throws NullPointerException if the context is null.
        serviceContext.getClass();
        // The call list is tracked under callActivities for this context; combine emits once it has loaded.
        return FlowKt.combine(this.viewModel.isRefreshing, FlowKt.asStateFlow(this.viewModel.isLoading), Performance2.trackFlow(FlowKt.filterNotNull(FlowKt.asStateFlow(this.viewModel.callActivities)), "callActivities", serviceContext), new HomeCallListViewModel$state$1$1(4, null));
    }
}
