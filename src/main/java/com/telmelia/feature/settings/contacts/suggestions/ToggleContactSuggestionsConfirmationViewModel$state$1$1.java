package com.telmelia.feature.settings.contacts.suggestions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.ContactSettingsApiEntity;
import unnamed.ToggleContactSuggestionsConfirmationViewModel;

/**
 * The state's first step, as the mapper calls it: each emitted settings row stores
 * whether suggestions are on, the value the confirm button reads.
 */
final class ToggleContactSuggestionsConfirmationViewModel$state$1$1 implements Function2<ContactSettingsApiEntity, Continuation<? super Unit>, Object> {
    private final ToggleContactSuggestionsConfirmationViewModel viewModel;

    ToggleContactSuggestionsConfirmationViewModel$state$1$1(ToggleContactSuggestionsConfirmationViewModel viewModel, Continuation<? super ToggleContactSuggestionsConfirmationViewModel$state$1$1> continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(ContactSettingsApiEntity settings, Continuation<? super Unit> continuation) {
        ToggleContactSuggestionsLoadingKt.updateLoadingFromSettings(viewModel, settings);
        return Unit.INSTANCE;
    }
}
