package com.telmelia.domain.implementation.device;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.DeviceRepository;
import unnamed.EmptySerializer;
import unnamed.IndexedMapFlow;
import unnamed.SupervisorCoroutineScope;
import unnamed.WakeLockHolder2;

/**
 * Starts a long-lived collector that drives the wake lock controller from proximity readings.
 */
public final class ProximityWakeLockProcess {
    public final DeviceRepository deviceRepository;
    public final WakeLockHolder2 wakeLockController;
    public final SupervisorCoroutineScope scope;

    public ProximityWakeLockProcess(DeviceRepository deviceRepository, SupervisorCoroutineScope scope, WakeLockHolder2 wakeLockController) {
        this.deviceRepository = deviceRepository;
        this.scope = scope;
        this.wakeLockController = wakeLockController;
    }

    /**
     * Returns right away; collection runs in scope until scope is cancelled. Each call launches
     * one more collector on the same controller.
     */
    public final void start() {

        Flow proximityFlow = deviceRepository.observeProximity(EmptySerializer.INSTANCE, null);
        Flow mappedFlow = new IndexedMapFlow(proximityFlow, 17);
        // The callback runs only when the mapped value changes, so repeated equal readings do not
        // reach the controller again.
        Flow distinctFlow = FlowKt.distinctUntilChanged(mappedFlow);
        ProximityWakeLockProcessKt$proximityWakeLockProcess$1$2 onProximityChanged = new ProximityWakeLockProcessKt$proximityWakeLockProcess$1$2(wakeLockController, null);
        Flow flow = FlowKt.onEach(distinctFlow, onProximityChanged);
        FlowKt.launchIn(flow, scope);
    }
}
