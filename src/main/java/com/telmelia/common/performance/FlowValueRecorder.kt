/*
 * Forwards each value it receives to PerformanceMonitor.trackFlowEvent with a null error,
 * alongside the shared failed flag and start-time Refs.
 */
package com.telmelia.common.performance

import unnamed.RequestContext
import kotlin.jvm.internal.Ref

private class FlowValueRecorder(
    private val failed: Ref.BooleanRef,
    private val action: RequestContext,
    private val startTime: Ref.LongRef,
) {

    operator fun invoke(value: Any?) {
        PerformanceMonitor.trackFlowEvent(
            failed,
            action,
            startTime,
            value,
            null,
        )
    }
}
