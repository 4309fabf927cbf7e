@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.workspace.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.FlowMappingCollector2

class NotificationsSettingsMapCollectContinuation(
    flowCollector: FlowMappingCollector2,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    public var result: Any? = null

    public var value: Any? = null

    public var label: Int = 0

    public var spilledFirst: Any? = null

    public var spilledSecond: Any? = null

    public var spilledThird: Any? = null

    val collector = flowCollector

    /**
     * The sign bit on label tells emit it is being resumed. The resume result is kept in value,
     * not result.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.value = result
        // Only the top bit changes; the lower bits still select the step emit resumes at.
        this.label = label or Int.MIN_VALUE
        return collector.emit(null, (this as Continuation<Unit>))
    }
}
