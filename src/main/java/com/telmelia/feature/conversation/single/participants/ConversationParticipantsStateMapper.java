/*
 * Turns an account context into the flow of participant state for the view model's conversation.
 * It observes the conversation under that context and drops null emissions. Each value is then
 * mapped to participants state, and load errors are routed through the view model.
 */
package com.telmelia.feature.conversation.single.participants;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.ServiceContext;
import unnamed.ConversationId;
import unnamed.ConversationParticipantsViewModel;
import unnamed.ObserveConversationFlow;
import unnamed.ValueBox;

public final class ConversationParticipantsStateMapper implements Function1 {
    public final ConversationParticipantsViewModel viewModel;

    public ConversationParticipantsStateMapper(ConversationParticipantsViewModel conversationParticipantsViewModel) {
        this.viewModel = conversationParticipantsViewModel;
    }

    public final Object invoke(Object p0) {
        ServiceContext accountId = (ServiceContext)p0;
        // getClass() throws NullPointerException on a null context before any flow is built.
        accountId.getClass();
        ConversationParticipantsViewModel viewModel = this.viewModel;
        ObserveConversationFlow observeConversationFlow = viewModel.getObserveConversationFlow();
        String conversationId = viewModel.conversationId;
        // A new key is built from conversationId on every invocation, so each call observes
        // whatever conversationId holds at that moment.
        ConversationId conversationKey = new ConversationId(conversationId);

        // filterNotNull removes null emissions, so the participants mapping never receives a null
        // conversation.
        Flow flow = FlowKt.filterNotNull(observeConversationFlow.observeWithContext(new ValueBox(conversationKey), accountId));

        return ConversationParticipantsStateStepsKt.catchLoadError(ConversationParticipantsStateStepsKt.participantsState(flow), viewModel);
    }
}
