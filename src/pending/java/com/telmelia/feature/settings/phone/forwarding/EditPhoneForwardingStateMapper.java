package com.telmelia.feature.settings.phone.forwarding;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.EditPhoneForwardingViewModel;
import unnamed.ImageHelper;
import unnamed.ObservePhoneNumberUseCase;
import unnamed.PhoneNumberId;
import unnamed.SavedStateHolder;
import unnamed.ServiceContext;
import unnamed.ValueBox;

/**
 * Builds the screen state from three inputs: the loading flag, the selected timezone id, and the
 * phone number observed for the phoneNumberId navigation argument.
 */
public final class EditPhoneForwardingStateMapper implements Function1 {
    public final EditPhoneForwardingViewModel viewModel;
    public final SavedStateHolder args;

    public EditPhoneForwardingStateMapper(EditPhoneForwardingViewModel $receiver, SavedStateHolder savedStateHolder) {
        this.viewModel = $receiver;
        this.args = savedStateHolder;
    }

    @Override
    public final Object invoke(Object p0) {
        ServiceContext serviceContext = (ServiceContext) p0;
        serviceContext.getClass();
        EditPhoneForwardingViewModel editPhoneForwardingViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = editPhoneForwardingViewModel.isLoading;
        MutableStateFlow mutableStateFlow2 = editPhoneForwardingViewModel.selectedTimezoneId;
        String str = "phoneNumberId";
        ObservePhoneNumberUseCase mapLatest = editPhoneForwardingViewModel.repository;
        SavedStateHolder savedStateHandle = this.args;
        savedStateHandle.getClass();
        SavedStateHolder it = savedStateHandle;
        // A missing key and a key stored with null are reported with different messages. Both
        // paths call throwIllegalArgument instead of building a flow.
        if (it.hasKey(str)) {
            String str2 = (String) it.get(str);
            if (str2 != null) {
                // combine emits only after all three flows have emitted at least once, then again
                // on any later emission. onEach passes each phone number to the view model before
                // the combiner sees it.
                return FlowKt.combine(mutableStateFlow, mutableStateFlow2, FlowKt.onEach(mapLatest.observe(new ValueBox(new PhoneNumberId(str2)), serviceContext), new EditPhoneForwardingViewModel$state$1$1(editPhoneForwardingViewModel, null)), new EditPhoneForwardingViewModel$state$1$2(4, null));
            }
            ImageHelper.throwIllegalArgument("Argument \"phoneNumberId\" is marked as non-null but was passed a null value");
            return null;
        }
        ImageHelper.throwIllegalArgument("Required argument \"phoneNumberId\" is missing and does not have an android:defaultValue");
        return null;
    }
}
