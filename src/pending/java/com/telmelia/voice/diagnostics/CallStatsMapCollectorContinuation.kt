/*
 * Holds the suspended state of a `collect` call on a `SourceFlow`. The spilled fields keep values
 * across a suspension and `label` records the step to resume from. Resuming stores the result and
 * calls `collect` again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.voice.diagnostics

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.SourceFlow

// Suspended state of collecting the mapped call stats flow
class CallStatsMapCollectorContinuation(
    val source: SourceFlow,
    completion: Continuation<Any?>?
):
    ContinuationImpl(completion) {
    var spilledFirst: Any? = null
    var spilledSecond: Any? = null
    var spilledThird: Any? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The step number stays in the lower bits while the sign bit is set.
        this.label = label or Int.MIN_VALUE
        return source.collect(null, this)
    }
}
