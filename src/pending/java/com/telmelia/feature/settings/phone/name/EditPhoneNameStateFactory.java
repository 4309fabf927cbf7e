package com.telmelia.feature.settings.phone.name;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;

import unnamed.EditPhoneNameViewModel;
import unnamed.ImageHelper;
import unnamed.ObservePhoneNumberUseCase;
import unnamed.PhoneNumberId;
import unnamed.SavedStateHolder;
import unnamed.ServiceContext;
import unnamed.ValueBox;

/**
 * Builds the phone name view model's state flow from the phoneNumberId navigation argument.
 */
public final class EditPhoneNameStateFactory implements Function1 {
    public final EditPhoneNameViewModel viewModel;
    public final SavedStateHolder savedStateHandle;

    public EditPhoneNameStateFactory(EditPhoneNameViewModel editPhoneNameViewModel, SavedStateHolder savedStateHandle) {
        this.viewModel = editPhoneNameViewModel;
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public final Object invoke(Object obj) {
        ((ServiceContext) obj).getClass();
        EditPhoneNameViewModel viewModel = this.viewModel;
        ObservePhoneNumberUseCase resourceProvider = viewModel.resourceProvider;
        SavedStateHolder savedStateHandle = this.savedStateHandle;
        savedStateHandle.getClass();
        // A missing key and a present key with a null value produce two distinct illegal-argument
        // messages.
        if (savedStateHandle.hasKey("phoneNumberId")) {
            String phoneNumberId = (String) savedStateHandle.get("phoneNumberId");
            if (phoneNumberId != null) {
                PhoneNumberId id = new PhoneNumberId(phoneNumberId);
                // Each phone number emission first runs the view model side effect in onEach. It
                // is then combined with nameState, and the result updates whenever either flow
                // emits once both have emitted.
                return FlowKt.combine(FlowKt.onEach(resourceProvider.execute(new ValueBox(id), null), new EditPhoneNameViewModel$state$1$1(viewModel, null)), viewModel.nameState, new EditPhoneNameViewModel$state$1$2(3, null));
            }
            ImageHelper.throwIllegalArgument("Argument \"phoneNumberId\" is marked as non-null but was passed a null value");
            return null;
        }
        ImageHelper.throwIllegalArgument("Required argument \"phoneNumberId\" is missing and does not have an android:defaultValue");
        return null;
    }
}
