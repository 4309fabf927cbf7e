/*
 * Builds the call screen's state flow for a given ServiceContext. It observes the room sync,
 * diagnostics, workspace and recording use cases in that context and merges them with
 * CallViewModel's own flows. Four sources, each passed through distinctUntilChanged, plus
 * recordingStatus feed a final combine whose lambda produces the state. Nothing runs until the
 * returned cold flow is collected.
 */
package com.telmelia.feature.call.ongoing;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.EmptySerializer;
import unnamed.RoutedFlow;
import unnamed.ServiceContext;

public final class CallStateCombiner implements Function1 {
    public final CallViewModel viewModel;

    public CallStateCombiner(CallViewModel callViewModel) {
        this.viewModel = callViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ServiceContext serviceContext = (ServiceContext) obj;

        // Throws NullPointerException for a null context before any flow is built.
        serviceContext.getClass();

        CallViewModel callViewModel = viewModel;
        Flow focusedFlow = callViewModel.roomSyncUseCase.observeWithContext(
                EmptySerializer.INSTANCE,
                serviceContext
        );

        // combine waits until both the routed room flow and diagnostics have emitted, and
        // distinctUntilChanged drops repeats of equal merged values.
        Flow participantsFlow = FlowKt.distinctUntilChanged(FlowKt.combine(
                new RoutedFlow(focusedFlow, callViewModel, 4),
                callViewModel.diagnosticsUseCase.observeWithContext(EmptySerializer.INSTANCE, serviceContext),
                new CallViewModel$state$1$2(3, null)
        ));

        Flow workspaceFlow = FlowKt.distinctUntilChanged(
                callViewModel.workspaceUseCase.observeWithContext(EmptySerializer.INSTANCE, serviceContext));

        Flow recordingFlow = FlowKt.distinctUntilChanged(
                callViewModel.recordingUseCase.observeWithContext(EmptySerializer.INSTANCE, serviceContext));

        // transformLatest cancels the block for the previous isTransferring value when a new one
        // arrives, and onStart runs its block before upstream collection begins.
        Flow zipHoldFlow = FlowKt.onStart(
                FlowKt.transformLatest(
                        callViewModel.isTransferring,
                        new CallViewModel$shouldDisplayCallDiagnosticsBanner$$inlined$flatMapLatest$1(
                                callViewModel,
                                null
                        )
                ),
                new CallViewModel$state$1$3(2, null)
        );

        // The first emission needs a value from every one of the five inputs, so any source that
        // never emits holds back the whole state.
        return FlowKt.combine(
                participantsFlow,
                callViewModel.recordingStatus,
                workspaceFlow,
                recordingFlow,
                FlowKt.distinctUntilChanged(FlowKt.combine(
                        callViewModel.isOnHold,
                        zipHoldFlow,
                        callViewModel.isAddingPerson,
                        new CallViewModel$state$1$4(4, null)
                )),
                new CallViewModel$state$1$5(callViewModel, null)
        );
    }
}
