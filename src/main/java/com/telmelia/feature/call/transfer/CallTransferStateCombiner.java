package com.telmelia.feature.call.transfer;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.ServiceContext;
import unnamed.TransferCallSearchState;

/**
 * Builds the transfer sheet's state flow for a service context, which must not be null.
 */
public final class CallTransferStateCombiner implements Function1<ServiceContext, Flow<TransferCallSearchState>> {
    public final CallTransferViewModel viewModel;

    public CallTransferStateCombiner(CallTransferViewModel callTransferViewModel) {
        this.viewModel = callTransferViewModel;
    }

    @Override
    public final Flow<TransferCallSearchState> invoke(ServiceContext obj) {
        obj.getClass();

        CallTransferViewModel callTransferViewModel = viewModel;
        // The selection goes in as it is.
        Flow flow1 = callTransferViewModel.selectedMembersState;
        MutableStateFlow pendingTextState = callTransferViewModel.pendingTextState;
        Flow flowCallState = callTransferViewModel.callState;
        MutableStateFlow errorState = callTransferViewModel.errorState;

        Flow observeTaskState = callTransferViewModel.participantSearch;
        // The state flows always hold a value, so the first emission waits only on the call's room
        // and the first search.
        return FlowKt.combine(flow1, pendingTextState, flowCallState, errorState, observeTaskState,
                (kotlin.jvm.functions.Function6) callTransferViewModel.toState);
    }
}
