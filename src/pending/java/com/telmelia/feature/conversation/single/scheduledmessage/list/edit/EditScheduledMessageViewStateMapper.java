/*
 * Builds the edit sheet's view-state flow from the view model. The scheduled message, observed by
 * messageId with nulls dropped, is combined with errorState through the view model's transform.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.edit;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.EditScheduledMessageViewModel;
import unnamed.MessageId;
import unnamed.ScheduledMessageRepository;
import unnamed.ValueBox;

public final class EditScheduledMessageViewStateMapper implements Function1 {

    public final EditScheduledMessageViewModel viewModel;

    public EditScheduledMessageViewStateMapper(EditScheduledMessageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument o is ignored, and null is passed as observe's second argument; the delete
        // mapper forwards its ServiceContext there instead.
        EditScheduledMessageViewModel this_ = viewModel;
        ScheduledMessageRepository scheduler = this_.scheduler;
        String messageId = this_.messageId;
        // combine emits only after both flows have produced a value, then again whenever either
        // one emits.
        Flow map = FlowKt.combine(
                FlowKt.filterNotNull(
                        scheduler.observe(
                                new ValueBox(new MessageId(messageId)),
                                null)),
                this_.errorState,
                new EditScheduledMessageViewModel$viewState$1$1(this_, null));
        return map;
    }
}
