/*
 * Turns a ServiceContext into the dialog's state flow. It observes the navigator for the view
 * model's activity id, drops null emissions and maps each remaining value with
 * DeleteRecordingConfirmationViewModel$state$1$1.
 */
package com.telmelia.feature.conversation.single.interaction;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.ActivityIdFormatter;
import unnamed.DeleteRecordingConfirmationViewModel;
import unnamed.ServiceContext;
import unnamed.ValueBox;

public final class DeleteRecordingStateMapper implements Function1 {
    public final DeleteRecordingConfirmationViewModel receiver;

    public DeleteRecordingStateMapper(DeleteRecordingConfirmationViewModel viewModel) {
        this.receiver = viewModel;
    }

    @Override
    public final Object invoke(Object serviceContextArg) {
        ServiceContext serviceContext = (ServiceContext) serviceContextArg;
        // getClass() dereferences serviceContext, so a null argument throws NullPointerException
        // before any flow is built.
        serviceContext.getClass();
        final Flow filterNotNull2 = FlowKt.filterNotNull(this.receiver.navigator.observe(new ValueBox(new ActivityIdFormatter(this.receiver.args.activityId)), serviceContext));
        // mapLatest cancels the transform still running for an older value as soon as a newer one
        // arrives.
        return FlowKt.mapLatest(filterNotNull2, new DeleteRecordingConfirmationViewModel$state$1$1(2, null));
    }
}
