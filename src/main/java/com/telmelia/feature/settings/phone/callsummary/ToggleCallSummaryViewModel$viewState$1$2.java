/*
 * Builds the call summary toggle's UI state from one phone number. The label is the disable action
 * when the number's settings have call transcription on, and the enable action otherwise, so the
 * sheet offers the opposite of the current setting. The string is looked up through the view
 * model's navigation handle.
 */
package com.telmelia.feature.settings.phone.callsummary;

import com.telmelia.R;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.CallSummaryToggleUiState;
import unnamed.CallSummaryToggleViewModel;
import unnamed.PhoneNumberEntity;

/**
 * The view state's second step, as the mapper calls it: the toggle offers the opposite
 * of the number's current setting.
 */
final class ToggleCallSummaryViewModel$viewState$1$2 implements Function2<PhoneNumberEntity, Continuation<? super CallSummaryToggleUiState>, Object> {
    private final CallSummaryToggleViewModel viewModel;

    ToggleCallSummaryViewModel$viewState$1$2(CallSummaryToggleViewModel viewModel, Continuation<? super ToggleCallSummaryViewModel$viewState$1$2> continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(PhoneNumberEntity phoneNumber, Continuation<? super CallSummaryToggleUiState> continuation) {
        // For example, isCallTranscriptionEnabled true gives the disable string, and false gives
        // the enable string.
        return new CallSummaryToggleUiState(viewModel.getNavigationHandle().getString2(phoneNumber.getSettings().isCallTranscriptionEnabled
                ? R.string.phone_number_settings_action_disable : R.string.phone_number_settings_action_enable));
    }
}
