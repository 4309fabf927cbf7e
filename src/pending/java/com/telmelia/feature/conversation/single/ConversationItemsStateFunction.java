/*
 * Maps an account id to one of two combined ConversationItemsViewModel flows, chosen by variant.
 * Variant 0 merges the conversation, items, scroll request, tag menu and visible items flows
 * through the itemsState lambda; any other variant merges details, participants, members and
 * settings through the state lambda.
 */
package com.telmelia.feature.conversation.single;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;

import unnamed.AccountId;

public final class ConversationItemsStateFunction implements Function1 {
    public final int variant;
    public final ConversationItemsViewModel viewModel;

    public ConversationItemsStateFunction(ConversationItemsViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object accountId) {
        int variant = this.variant;
        ConversationItemsViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                {
                    ((AccountId) accountId).getClass();
                    // Because combine emits only after every source has emitted, filterNotNull
                    // makes the result wait for a non-null conversation.
                    return FlowKt.combine(FlowKt.filterNotNull(viewModel.conversationFlow), viewModel.itemsFlow,
                            viewModel.scrollRequestFlow, viewModel.tagMenuFlow, viewModel.visibleItemsFlow,
                            new ConversationItemsViewModel$itemsState$1$1(viewModel, null));
                }
            default:
                {
                    ((AccountId) accountId).getClass();
                    // distinctUntilChanged drops repeated equal details, so an identical
                    // re-emission does not trigger a new combined value.
                    return FlowKt.combine(FlowKt.distinctUntilChanged(FlowKt.filterNotNull(viewModel.conversationDetailsFlow)),
                            viewModel.participantsFlow, viewModel.membersFlow, viewModel.settingsFlow,
                            new ConversationItemsViewModel$state$1$1(5, null));
                }
        }
    }
}
