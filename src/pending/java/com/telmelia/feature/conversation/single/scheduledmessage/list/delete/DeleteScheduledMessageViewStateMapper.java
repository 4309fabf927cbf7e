/*
 * Turns a ServiceContext into the delete dialog's view-state flow. It observes the scheduled
 * message with the view model's messageId and drops null emissions. It feeds the result through
 * SourceFlow together with the contact use case, then maps each value with the view model's
 * transform.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.delete;

import com.telmelia.domain.implementation.workspace.usecase.FindMatchingContactUseCase;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.DeleteScheduledMessageConfirmationViewModel;
import unnamed.MessageId;
import unnamed.ScheduledMessageRepository;
import unnamed.ServiceContext;
import unnamed.SourceFlow;
import unnamed.ValueBox;

public final class DeleteScheduledMessageViewStateMapper implements Function1 {

    public final ScheduledMessageRepository repository;
    public final DeleteScheduledMessageConfirmationViewModel state;
    public final FindMatchingContactUseCase fetchUseCase;

    public DeleteScheduledMessageViewStateMapper(
            ScheduledMessageRepository repository,
            DeleteScheduledMessageConfirmationViewModel state,
            FindMatchingContactUseCase fetchUseCase) {
        this.repository = repository;
        this.state = state;
        this.fetchUseCase = fetchUseCase;
    }

    @Override
    public final Object invoke(Object o) {
        ServiceContext context = (ServiceContext) o;
        String messageId = state.messageId;
        // Because of filterNotNull, the flow emits nothing while the repository reports no message
        // for this id.
        Flow messages = FlowKt.filterNotNull(
                repository.observe(new ValueBox(new MessageId(messageId)), context));
        // mapLatest cancels a transform still running when a newer value arrives, so only the
        // latest message's state is produced.
        return FlowKt.mapLatest(new SourceFlow(messages, fetchUseCase, 0),
                new DeleteScheduledMessageConfirmationViewModel$viewState$1$2(2, null));
    }
}
