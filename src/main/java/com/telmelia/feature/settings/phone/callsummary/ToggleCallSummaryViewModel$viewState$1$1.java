package com.telmelia.feature.settings.phone.callsummary;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.CallSummaryToggleViewModel;
import unnamed.PhoneNumberEntity;

/**
 * The view state's first step, as the mapper calls it: each emitted phone number stores
 * whether its call summaries and transcripts are on, the value the toggle click reads.
 */
final class ToggleCallSummaryViewModel$viewState$1$1 implements Function2<PhoneNumberEntity, Continuation<? super Unit>, Object> {
    private final CallSummaryToggleViewModel viewModel;

    ToggleCallSummaryViewModel$viewState$1$1(CallSummaryToggleViewModel viewModel, Continuation<? super ToggleCallSummaryViewModel$viewState$1$1> continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(PhoneNumberEntity phoneNumber, Continuation<? super Unit> continuation) {
        viewModel.getToggleState().setValue(phoneNumber.getSettings().isCallTranscriptionEnabled);
        return Unit.INSTANCE;
    }
}
