/*
 * Maps a ServiceContext to the view-state flow of the send-confirmation screen. It observes the
 * scheduled message whose id the view model holds and drops null emissions. It combines each
 * message with the contact-matching use case through SourceFlow and turns the result into view
 * state with mapLatest.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.send;

import com.telmelia.domain.implementation.workspace.usecase.FindMatchingContactUseCase;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.ValueBox;
import unnamed.MessageId;
import unnamed.SourceFlow;
import unnamed.ServiceContext;
import unnamed.ScheduledMessageConfirmationViewModel;
import unnamed.ScheduledMessageRepository;

public final class SendConfirmationViewStateMapper implements Function1 {
    public final ScheduledMessageRepository $this_invoke;
    public final FindMatchingContactUseCase $useCase;
    public final ScheduledMessageConfirmationViewModel this$0;

    public SendConfirmationViewStateMapper(ScheduledMessageRepository repository, ScheduledMessageConfirmationViewModel scheduledMessageConfirmationViewModel, FindMatchingContactUseCase findMatchingContactUseCase) {
        this.$this_invoke = repository;
        this.this$0 = scheduledMessageConfirmationViewModel;
        this.$useCase = findMatchingContactUseCase;
    }

    @Override
    public final Object invoke(Object obj) {
        ServiceContext context = (ServiceContext) obj;
        // The id is read on each invoke, so every flow uses the view model's current messageId.
        String messageId = this.this$0.messageId;
        // filterNotNull drops null emissions from the repository, so later stages receive only
        // non-null values.
        Flow flow = FlowKt.filterNotNull(this.$this_invoke.observe(new ValueBox(new MessageId(messageId)), context));
        // mapLatest cancels an unfinished transform when a newer value arrives, so only the latest
        // message yields view state.
        return FlowKt.mapLatest(new SourceFlow(flow, this.$useCase, 1), new SendScheduledMessageConfirmationViewModel$viewState$1$2(2, null));
    }
}
