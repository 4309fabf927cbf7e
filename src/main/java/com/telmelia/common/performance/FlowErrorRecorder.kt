/*
 * Forwards a Throwable to PerformanceMonitor.trackFlowEvent as its error, with a null value,
 * sharing the failed flag and start-time Refs.
 */
package com.telmelia.common.performance

import unnamed.RequestContext
import kotlin.jvm.internal.Ref

private class FlowErrorRecorder(
    private val failed: Ref.BooleanRef,
    private val action: RequestContext,
    private val startTime: Ref.LongRef,
) {

    operator fun invoke(error: Throwable) {
        PerformanceMonitor.trackFlowEvent(
            failed,
            action,
            startTime,
            null,
            error,
        )
    }
}
