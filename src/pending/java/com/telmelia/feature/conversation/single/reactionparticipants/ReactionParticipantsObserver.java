/*
 * For one account, builds the reaction-participants stream for a single message. The member flow
 * is combined with the non-null conversation flow, then with the message's activity flow, then
 * with the view model's filterState. Each flowCombine step waits until both sides have emitted
 * once and then re-emits when either changes. The final flow therefore emits only after all four
 * sources have produced a value.
 */
package com.telmelia.feature.conversation.single.reactionparticipants;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.AccountId;
import unnamed.ActivityIdFormatter;
import unnamed.ConversationId3;
import unnamed.EmptySerializer;
import unnamed.ObserveConversationFlow;
import unnamed.UserRepository;
import unnamed.ValueBox;

public final class ReactionParticipantsObserver implements Function1 {
    public final String conversationId;
    public final String messageId;
    public final ReactionParticipantsViewModel viewModel;

    public ReactionParticipantsObserver(ReactionParticipantsViewModel reactionParticipantsViewModel, String conversationId, String messageId) {
        this.viewModel = reactionParticipantsViewModel;
        this.conversationId = conversationId;
        this.messageId = messageId;
    }

    public final Object invoke(Object p0) {
        AccountId accountId = (AccountId)p0;
        // A null account fails here with NullPointerException before any flow is created.
        accountId.getClass();
        ReactionParticipantsViewModel viewModel = this.viewModel;
        Flow flow = viewModel.memberSource.observeMembers(EmptySerializer.INSTANCE, accountId);
        ObserveConversationFlow observeConversationFlow = viewModel.observeConversationFlow;
        ConversationId3 conversationKey = new ConversationId3(conversationId);

        Flow flow2 = FlowKt.filterNotNull(observeConversationFlow.observeConversation(new ValueBox(conversationKey), (AccountId)null));

        // The first combine pairs members with the conversation, and the view model's lambda
        // shapes the pair.
        Flow flow3 = FlowKt.flowCombine(flow, flow2, new ReactionParticipantsViewModel$observeData$1$1$1(viewModel, null));
        UserRepository userRepository = viewModel.userRepository;
        ActivityIdFormatter messageKey = new ActivityIdFormatter(this.messageId);

        Flow flow4 = userRepository.observeActivity(new ValueBox(messageKey), accountId);
        Flow flow5 = FlowKt.flowCombine(flow3, flow4, new ReactionParticipantsViewModel$observeData$1$1$2(3, null));

        // filterState is combined last, so a filter change is applied to the latest combined
        // values without subscribing to the other sources again.
        return FlowKt.flowCombine(flow5, viewModel.filterState, new ReactionParticipantsViewModel$observeData$1$1$3(viewModel, null));
    }
}
