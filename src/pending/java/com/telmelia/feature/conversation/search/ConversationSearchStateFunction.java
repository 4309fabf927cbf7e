/*
 * Maps an account id to the search state stream: the latest values of five
 * ConversationSearchViewModel flows are merged by the view model's combining lambda into one Flow.
 */
package com.telmelia.feature.conversation.search;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;

import unnamed.AccountId;

public final class ConversationSearchStateFunction implements Function1 {
    public final ConversationSearchViewModel viewModel;

    public ConversationSearchStateFunction(ConversationSearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object accountId) {
        ((AccountId) accountId).getClass();
        ConversationSearchViewModel viewModel = this.viewModel;
        return FlowKt.combine(viewModel.queryFlow, viewModel.resultsFlow, viewModel.filtersFlow, viewModel.selectionFlow,
                viewModel.loadingFlow, new ConversationSearchViewModel$state$1$1(viewModel, null));
    }
}
