package com.telmelia.feature.settings.contacts.suggestions;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;

import unnamed.ContactSuggestionsConfirmationViewModel;
import unnamed.EmptySerializer;
import unnamed.FeatureMarker2;
import unnamed.ObserveContactSettingsUseCaseImpl;
import unnamed.ServiceContext;

/**
 * Maps a ServiceContext to the confirmation state flow derived from the observed contact settings.
 */
public final class ToggleDialogStateMapper implements Function1 {
    public final ContactSuggestionsConfirmationViewModel viewModel;

    public ToggleDialogStateMapper(ContactSuggestionsConfirmationViewModel contactSuggestionsConfirmationViewModel) {
        this.viewModel = contactSuggestionsConfirmationViewModel;
    }

    @Override
    public final Object invoke(Object contextArg) {
        ServiceContext serviceContext = (ServiceContext) contextArg;
        // Throws NullPointerException if the context is null.
        serviceContext.getClass();
        ContactSuggestionsConfirmationViewModel contactSuggestionsConfirmationViewModel = this.viewModel;
        FeatureMarker2 featureMarker2 = contactSuggestionsConfirmationViewModel.settingsRepository;
        EmptySerializer emptySerializer = EmptySerializer.INSTANCE;
        // onEach runs the first view-model step for every settings emission. mapLatest then
        // cancels an unfinished mapping as soon as a newer value arrives.
        return FlowKt.mapLatest(FlowKt.onEach(((ObserveContactSettingsUseCaseImpl) featureMarker2).observeWithContext(emptySerializer, serviceContext), new ToggleContactSuggestionsConfirmationViewModel$state$1$1(contactSuggestionsConfirmationViewModel, null)), new ToggleContactSuggestionsConfirmationViewModel$state$1$2(contactSuggestionsConfirmationViewModel, null));
    }
}
