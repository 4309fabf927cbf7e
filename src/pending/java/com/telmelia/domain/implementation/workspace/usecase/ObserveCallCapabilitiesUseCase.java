/*
 * Combines three capability checks into one stream: call transfer, conference calling and call
 * recording. createFlow asks the injected ObserveHasCapabilityUseCase for each capability through
 * observeWrapped with a ValueBox key and a null second argument. It then merges the three flows
 * with a combining function. observe checks the params and passes this use case to trackedFlow.
 * The use case has no input, no dependencies and no attributes.
 */
package com.telmelia.domain.implementation.workspace.usecase;

import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.CallDiagnosticsUiKt;
import unnamed.CallRecordingFlag;
import unnamed.CallTransferEvent;
import unnamed.ConferenceCallingFeature;
import unnamed.EmptySerializer;
import unnamed.ObserveHasCapabilityUseCase;
import unnamed.ServiceContext;
import unnamed.UseCase;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;
import unnamed.ValueBox;

public final class ObserveCallCapabilitiesUseCase implements UseCase {
    /**
     * Queried three times per createFlow call, once for each capability.
     */
    public final ObserveHasCapabilityUseCase callCapabilityRepository;

    public ObserveCallCapabilitiesUseCase(ObserveHasCapabilityUseCase callCapabilityRepository) {
        this.callCapabilityRepository = callCapabilityRepository;
    }

    @Override
    public final Set getDependencies() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevel.DEBUG;
    }

    @Override
    public final Flow createFlow(UseCaseContext useCaseContext, UseCaseParams useCaseParams) {
        ((EmptySerializer) useCaseParams).getClass();
        // Each capability is wrapped in a ValueBox because observeWrapped takes a boxed key.
        ValueBox valueBox = new ValueBox(CallTransferEvent.CALL_TRANSFER);
        ObserveHasCapabilityUseCase observeHasCapabilityUseCase = this.callCapabilityRepository;
        Flow observeWrapped = observeHasCapabilityUseCase.observeWrapped(valueBox, null);
        // combine waits until all three flows have emitted, then emits again whenever any one
        // changes, always pairing it with the others' latest values; a flow that never emits keeps
        // the result silent.
        return FlowKt.combine(observeWrapped, this.callCapabilityRepository.observeWrapped(new ValueBox(ConferenceCallingFeature.INSTANCE), null), this.callCapabilityRepository.observeWrapped(new ValueBox(CallRecordingFlag.INSTANCE), null), new ObserveCallCapabilitiesUseCaseKt$observeCallCapabilitiesUseCase$1$1(4, null));
    }

    @Override
    public final String getName() {
        return "ObserveCallCapabilitiesUseCase";
    }

    @Override
    public final Map getAttributes(UseCaseParams useCaseParams) {
        ((EmptySerializer) useCaseParams).getClass();
        return MapsKt.emptyMap();
    }

    @Override
    public final Flow observe(UseCaseParams useCaseParams, ServiceContext serviceContext) {
        EmptySerializer emptySerializer = (EmptySerializer) useCaseParams;
        emptySerializer.getClass();
        // The params must be a non-null EmptySerializer, or the cast or the getClass call throws
        // before tracking starts.
        return CallDiagnosticsUiKt.trackedFlow(this, emptySerializer, serviceContext);
    }
}
