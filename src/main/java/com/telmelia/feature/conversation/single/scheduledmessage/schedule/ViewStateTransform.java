/*
 * Builds a view-state flow on demand. Given a ServiceContext, which it only null-checks, it
 * combines five flows held by the captured view model through a combining function and attaches a
 * start action.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.ServiceContext;

public final class ViewStateTransform implements Function1 {
    public final ScheduleMessageViewModel viewModel;

    public ViewStateTransform(ScheduleMessageViewModel scheduleMessageViewModel) {
        this.viewModel = scheduleMessageViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((ServiceContext) obj).getClass();
        ScheduleMessageViewModel scheduleMessageViewModel = this.viewModel;
        // combine emits only after all five sources have emitted at least once, and the onStart
        // action runs when collection begins, before any combined value.
        Flow flowOnStart = FlowKt.onStart(FlowKt.combine(scheduleMessageViewModel.storageData, scheduleMessageViewModel.pickerState, scheduleMessageViewModel.dateTimePickerVisibility, scheduleMessageViewModel.selectedDataState, scheduleMessageViewModel.selectedDataFlow, new ScheduleMessageViewModel$viewState$1$1(scheduleMessageViewModel, null)), new ScheduleMessageViewModel$viewState$1$2(scheduleMessageViewModel, null));
        return flowOnStart;
    }
}
