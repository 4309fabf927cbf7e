/*
 * Builds the timezone view-state flow for a ScheduleTimezoneViewModel by combining its
 * selected-timezone, selected-item and error flows.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule.timezone;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;

import unnamed.ScheduleTimezoneViewModel;
import unnamed.ServiceContext;

public final class ScheduleMessageTimezonesViewStateLambda implements Function1 {
    public final ScheduleTimezoneViewModel viewModel;

    public ScheduleMessageTimezonesViewStateLambda(ScheduleTimezoneViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object receiver) {
        ((ServiceContext) receiver).getClass();
        ScheduleTimezoneViewModel model = this.viewModel;
        // combine emits only after all three flows have emitted, and again whenever any of them
        // emits. The view model is passed so that the transform can use it.
        return FlowKt.combine(model.selectedTimezoneFlow, model.selectedItemFlow, model.errorFlow, new ScheduleMessageTimezonesViewModel$viewState$1$1(model, null));
    }
}
