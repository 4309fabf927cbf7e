package com.telmelia.feature.conversation.single.scheduledmessage.schedule;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Runs before the schedule sheet's view state is first collected: {@link ViewStateZoneCollector}
 * reads the recipient and starts the suggested send times for the selected zone.
 */
public final class ScheduleMessageViewModel$viewState$1$2 implements Function2 {
    public final ScheduleMessageViewModel viewModel;

    public ScheduleMessageViewModel$viewState$1$2(ScheduleMessageViewModel viewModel, Continuation<?> continuation) {
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object collector, Object continuation) {
        return new ViewStateZoneCollector(this.viewModel).invoke((Continuation) continuation);
    }
}
