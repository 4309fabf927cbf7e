/*
 * Builds the suggestions view-state flow for one view model. invoke casts its argument to
 * ServiceContext and calls getClass, so a null argument or one of another type throws; otherwise
 * the argument is unused. The view model's UI state, draft text and error message are then merged
 * into one flow.
 */
package com.telmelia.feature.conversation.ai;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.StateFlowMapper;
import unnamed.ServiceContext;

public final class AIMessageSuggestionsViewStateBuilder implements Function1 {
    public final AIMessageSuggestionsViewModel viewModel;

    public AIMessageSuggestionsViewStateBuilder(AIMessageSuggestionsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ((ServiceContext) obj).getClass();
        AIMessageSuggestionsViewModel suggestionsViewModel = this.viewModel;
        MutableStateFlow uiState = suggestionsViewModel.uiState;
        // distinctUntilChanged drops repeated mapped uiState values before ViewStateCombiner
        // merges the three sources.
        return FlowKt.combine(FlowKt.distinctUntilChanged(new StateFlowMapper(uiState, 0)), suggestionsViewModel.draftText, suggestionsViewModel.errorMessage, new ViewStateCombiner(suggestionsViewModel, null));
    }
}
