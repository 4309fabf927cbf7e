/*
 * Calls PerformanceMonitor.trackFlowEvent with both value and error null, sharing the failed flag
 * and start-time Refs.
 */
package com.telmelia.common.performance

import unnamed.RequestContext
import kotlin.jvm.internal.Ref

private class FlowCompletionRecorder(
    private val failed: Ref.BooleanRef,
    private val action: RequestContext,
    private val startTime: Ref.LongRef,
) {

    /**
     * The Ref holders themselves are passed, so updates made before this call are seen.
     */
    operator fun invoke() {
        PerformanceMonitor.trackFlowEvent(
            failed,
            action,
            startTime,
            null,
            null,
        )
    }
}
