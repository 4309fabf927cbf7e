/*
 * Builds the phone-name screen's state flow for a given service context. It reads the required
 * phoneNumberId navigation argument from the saved state and observes that phone number. It runs
 * the view model's fill-name action on each emission, then combines that flow with the name-state
 * flow, using the view model's getToState value as the combining function, into one PhoneState
 * flow.
 */
package com.telmelia.feature.settings.phone.name;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.EditPhoneNameViewModel;
import unnamed.PhoneState;
import androidx.lifecycle.SavedStateHandle;
import unnamed.ServiceContext;

public final class EditPhoneNameStateFactory implements Function1<ServiceContext, Flow<? extends PhoneState>> {
    public final EditPhoneNameViewModel viewModel;
    public final SavedStateHandle savedStateHandle;

    public EditPhoneNameStateFactory(EditPhoneNameViewModel editPhoneNameViewModel, SavedStateHandle savedStateHandle) {
        this.viewModel = editPhoneNameViewModel;
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public final Flow<? extends PhoneState> invoke(ServiceContext obj) {
        ServiceContext serviceContext = (ServiceContext) obj;
        EditPhoneNameViewModel viewModel = this.viewModel;
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        // Throws NullPointerException at once if the handle is null.
        savedStateHandle.getClass();
        // A missing key and a null value fail differently. An absent key raises the "Required
        // argument" error, and a key present with null raises the "non-null" error; both are
        // IllegalArgumentException.
        if (savedStateHandle.contains("phoneNumberId")) {
            String phoneNumberId = (String) savedStateHandle.get("phoneNumberId");
            if (phoneNumberId != null) {
                // onEach runs the fill-name action on every phone emission before it reaches
                // combine. combine emits only once both flows have produced a value, then again on
                // each new value from either.
                return FlowKt.combine(FlowKt.onEach(viewModel.observePhoneNumber(phoneNumberId, serviceContext), viewModel.getFillName()), viewModel.getNameState(), viewModel.getToState());
            }
            throw new IllegalArgumentException("Argument \"phoneNumberId\" is marked as non-null but was passed a null value");
        }
        throw new IllegalArgumentException("Required argument \"phoneNumberId\" is missing and does not have an android:defaultValue");
    }
}
