package com.telmelia.feature.call.transfer;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.ServiceContext;
import unnamed.ValueBox;

/**
 * Builds the transfer sheet's state flow for a service context, which must not be null.
 */
public final class CallTransferStateCombiner implements Function1 {
    public final CallTransferViewModel viewModel;

    public CallTransferStateCombiner(CallTransferViewModel callTransferViewModel) {
        this.viewModel = callTransferViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ((ServiceContext) obj).getClass();

        CallTransferViewModel callTransferViewModel = viewModel;
        // mapLatest cancels work still running for an earlier selection when a new one arrives.
        Flow flow1 = FlowKt.mapLatest(callTransferViewModel.selectedMembersState, new CallTransferViewModel$state$1$1(callTransferViewModel, null));
        MutableStateFlow pendingTextState = callTransferViewModel.pendingTextState;
        MutableStateFlow flowCallState = callTransferViewModel.callState;
        MutableStateFlow errorState = callTransferViewModel.errorState;

        Flow observeTaskState = callTransferViewModel.participantRepository.observe(
                new ValueBox(callTransferViewModel.participantSearch),
                null);
        // The three MutableStateFlows always hold a value, so the first emission waits only on the
        // selection mapping and the participant flow.
        return FlowKt.combine(flow1, pendingTextState, flowCallState, errorState, observeTaskState,
                new CallTransferViewModel$state$1$2(callTransferViewModel, null));
    }
}
