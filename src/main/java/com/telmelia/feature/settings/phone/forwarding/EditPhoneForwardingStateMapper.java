/*
 * Builds the forwarding editor's UserPhoneState flow for a ServiceContext. It reads the required
 * phoneNumberId argument from the saved state and observes that number. It combines the loading
 * flag, the selected timezone and the observed number through the view model's getToState
 * combiner.
 */
package com.telmelia.feature.settings.phone.forwarding;

import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.ServiceContext;
import unnamed.UserPhoneState;

public final class EditPhoneForwardingStateMapper implements Function1<ServiceContext, Flow<? extends UserPhoneState>> {
    public final EditPhoneForwardingViewModel viewModel;
    public final SavedStateHandle args;

    public EditPhoneForwardingStateMapper(EditPhoneForwardingViewModel $receiver, SavedStateHandle savedStateHolder) {
        this.viewModel = $receiver;
        this.args = savedStateHolder;
    }

    @Override
    public final Flow<? extends UserPhoneState> invoke(ServiceContext p0) {
        ServiceContext serviceContext = (ServiceContext) p0;
        // Throws NullPointerException when no ServiceContext is passed.
        serviceContext.getClass();
        EditPhoneForwardingViewModel editPhoneForwardingViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = editPhoneForwardingViewModel.isLoading;
        MutableStateFlow mutableStateFlow2 = editPhoneForwardingViewModel.selectedTimezoneId;
        String str = "phoneNumberId";
        SavedStateHandle savedStateHandle = this.args;
        savedStateHandle.getClass();
        SavedStateHandle it = savedStateHandle;
        // A missing key and an explicit null both throw IllegalArgumentException during invoke,
        // before any flow is built.
        if (it.contains(str)) {
            String str2 = (String) it.get(str);
            if (str2 != null) {
                // The fill step runs for each observed number before combine sees it, and combine
                // emits only after all three flows have produced a value.
                return FlowKt.combine(mutableStateFlow, mutableStateFlow2, FlowKt.onEach(editPhoneForwardingViewModel.observePhoneNumber(str2, serviceContext), editPhoneForwardingViewModel.getFillForwardNumber()), editPhoneForwardingViewModel.getToState());
            }
            throw new IllegalArgumentException("Argument \"phoneNumberId\" is marked as non-null but was passed a null value");
        }
        throw new IllegalArgumentException("Required argument \"phoneNumberId\" is missing and does not have an android:defaultValue");
    }
}
