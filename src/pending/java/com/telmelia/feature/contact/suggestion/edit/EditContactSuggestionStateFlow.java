/*
 * Builds the screen state flow for the edit-property view model. It combines the loading flag, the
 * first-name state and the last-name state, exposed as read-only StateFlows, with the view model's
 * own combining step. The Function1 argument is ignored.
 */
package com.telmelia.feature.contact.suggestion.edit;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.OperatorDispatchFlow;

public final class EditContactSuggestionStateFlow implements Function1 {
    public final EditContactSuggestionPropertyViewModel viewModel;

    public EditContactSuggestionStateFlow(EditContactSuggestionPropertyViewModel editContactSuggestionPropertyViewModel) {
        this.viewModel = editContactSuggestionPropertyViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        final EditContactSuggestionPropertyViewModel editContactSuggestionPropertyViewModel = this.viewModel;
        final StateFlow stateFlowAsStateFlow = FlowKt.asStateFlow(editContactSuggestionPropertyViewModel.loading);
        // Only the loading flow passes through OperatorDispatchFlow before combining, and combine
        // emits again whenever any of the three sources changes.
        return FlowKt.combine(new OperatorDispatchFlow(stateFlowAsStateFlow, 4), FlowKt.asStateFlow(editContactSuggestionPropertyViewModel.firstNameState), FlowKt.asStateFlow(editContactSuggestionPropertyViewModel.lastNameState), new EditContactSuggestionPropertyViewModel$state$1$2(editContactSuggestionPropertyViewModel, null));
    }
}
