/*
 * Watches the focused call's audio state and drives the proximity wake lock from it. start builds
 * one pipeline: observeWithContext yields states, earpieceRoutes maps them, distinctUntilChanged
 * drops repeats, and onProximityChanged hands each new value to wakeLockController. launchIn
 * collects in scope, so the pipeline lives as long as scope does, and each further start call
 * launches another collector.
 */
package com.telmelia.domain.implementation.device;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import com.telmelia.domain.implementation.call.usecase.FocusedCallAudioStateUseCase;
import com.telmelia.feature.device.AndroidProximityWakeLock;

import unnamed.EmptySerializer;
import unnamed.SupervisorCoroutineScope;

public final class ProximityWakeLockProcess {
    public final FocusedCallAudioStateUseCase deviceRepository;
    public final AndroidProximityWakeLock wakeLockController;
    public final SupervisorCoroutineScope scope;

    public ProximityWakeLockProcess(FocusedCallAudioStateUseCase deviceRepository, SupervisorCoroutineScope scope, AndroidProximityWakeLock wakeLockController) {
        this.deviceRepository = deviceRepository;
        this.scope = scope;
        this.wakeLockController = wakeLockController;
    }

    public final void start() {

        Flow proximityFlow = deviceRepository.observeWithContext(EmptySerializer.INSTANCE, null);
        Flow mappedFlow = ProximityWakeLockProcessKt.earpieceRoutes(proximityFlow);
        // Without this step, every repeated value would call the wake lock controller again.
        Flow distinctFlow = FlowKt.distinctUntilChanged(mappedFlow);
        kotlin.jvm.functions.Function2 onProximityChanged = (kotlin.jvm.functions.Function2) ProximityWakeLockProcessKt.onProximityChanged(wakeLockController);
        Flow flow = FlowKt.onEach(distinctFlow, onProximityChanged);
        FlowKt.launchIn(flow, scope);
    }
}
