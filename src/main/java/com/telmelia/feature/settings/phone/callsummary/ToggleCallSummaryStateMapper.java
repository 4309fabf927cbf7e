/*
 * Turns a ServiceContext into the call-summary toggle's UI-state flow. It observes the phone
 * number named by the view model's phoneNumberId and runs the view model's side-effect step on
 * each emission. It then maps each emission to CallSummaryToggleUiState, and a newer emission
 * cancels a mapping still in progress.
 */
package com.telmelia.feature.settings.phone.callsummary;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.CallSummaryToggleUiState;
import unnamed.CallSummaryToggleViewModel;
import unnamed.CallSummaryToggleViewModelKt;
import unnamed.ObservePhoneNumberUseCase;
import unnamed.ServiceContext;

public final class ToggleCallSummaryStateMapper implements Function1<ServiceContext, Flow<CallSummaryToggleUiState>> {
    /**
     * Holds the use case that observes the phone number, while state holds the view model; the
     * fields are used by these types, not by their names.
     */
    public final ObservePhoneNumberUseCase viewModel;
    public final CallSummaryToggleViewModel state;

    public ToggleCallSummaryStateMapper(ObservePhoneNumberUseCase $receiver, CallSummaryToggleViewModel statePage) {
        this.viewModel = $receiver;
        this.state = statePage;
    }

    @Override
    public final Flow<CallSummaryToggleUiState> invoke(ServiceContext p0) {
        ((ServiceContext) p0).getClass();
        CallSummaryToggleViewModel callSummaryToggleViewModel = this.state;
        String phoneNumberId = callSummaryToggleViewModel.phoneNumberId;
        // phoneNumberId is read each time invoke runs, so a new ServiceContext observes whatever
        // number the view model holds at that moment.
        return FlowKt.mapLatest(FlowKt.onEach(this.viewModel.observeItems(CallSummaryToggleViewModelKt.phoneNumberParams(phoneNumberId), null), new ToggleCallSummaryViewModel$viewState$1$1(callSummaryToggleViewModel, null)), new ToggleCallSummaryViewModel$viewState$1$2(callSummaryToggleViewModel, null));
    }
}
