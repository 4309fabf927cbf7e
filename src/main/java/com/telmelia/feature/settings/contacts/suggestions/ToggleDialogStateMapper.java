/*
 * Builds the confirmation dialog's state stream for a given service context by reading the view
 * model's settings repository. Each settings emission first passes through a side-effect step and
 * is then mapped to a ConfirmationState.
 */
package com.telmelia.feature.settings.contacts.suggestions;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.ConfirmationState;
import unnamed.NoParams;
import unnamed.ServiceContext;
import unnamed.ToggleContactSuggestionsConfirmationViewModel;

public final class ToggleDialogStateMapper implements Function1<ServiceContext, Flow<ConfirmationState>> {
    public final ToggleContactSuggestionsConfirmationViewModel viewModel;

    public ToggleDialogStateMapper(ToggleContactSuggestionsConfirmationViewModel contactSuggestionsConfirmationViewModel) {
        this.viewModel = contactSuggestionsConfirmationViewModel;
    }

    @Override
    public final Flow<ConfirmationState> invoke(ServiceContext serviceContext) {
        // Throws at once on a null context instead of failing later inside the flow.
        serviceContext.getClass();
        ToggleContactSuggestionsConfirmationViewModel contactSuggestionsConfirmationViewModel = this.viewModel;
        // The repository is queried with NoParams. onEach runs its step for every emission before
        // mapLatest, and mapLatest cancels an unfinished mapping when a newer settings value
        // arrives.
        return FlowKt.mapLatest(FlowKt.onEach(contactSuggestionsConfirmationViewModel.getSettingsRepository().invoke(NoParams.INSTANCE, serviceContext), new ToggleContactSuggestionsConfirmationViewModel$state$1$1(contactSuggestionsConfirmationViewModel, null)), new ToggleContactSuggestionsConfirmationViewModel$state$1$2(contactSuggestionsConfirmationViewModel, null));
    }
}
