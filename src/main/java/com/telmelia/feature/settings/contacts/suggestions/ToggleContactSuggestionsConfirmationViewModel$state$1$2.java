/*
 * A two-argument function object that turns each ContactSettingsApiEntity into a
 * ConfirmationState. It passes the settings together with the stored view model to
 * toggleDialogState and returns that result as it is.
 */
package com.telmelia.feature.settings.contacts.suggestions;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.ConfirmationState;
import unnamed.ContactSettingsApiEntity;
import unnamed.ToggleContactSuggestionsConfirmationViewModel;

/**
 * The state's second step, as the mapper calls it: the dialog's texts offer the opposite
 * of the stored setting.
 */
final class ToggleContactSuggestionsConfirmationViewModel$state$1$2 implements Function2<ContactSettingsApiEntity, Continuation<? super ConfirmationState>, Object> {
    /**
     * Handed to toggleDialogState on every invoke together with the settings value.
     */
    private final ToggleContactSuggestionsConfirmationViewModel viewModel;

    ToggleContactSuggestionsConfirmationViewModel$state$1$2(ToggleContactSuggestionsConfirmationViewModel viewModel, Continuation<? super ToggleContactSuggestionsConfirmationViewModel$state$1$2> continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(ContactSettingsApiEntity settings, Continuation<? super ConfirmationState> continuation) {
        return ToggleContactSuggestionsDialogStateKt.toggleDialogState(viewModel, settings);
    }
}
