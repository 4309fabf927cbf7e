/*
 * Continuation object for a suspending emit on a FlowCollector. It keeps the collector, the last
 * resume result and a label. When resumed, it calls the collector's emit again and passes itself
 * as the continuation, so that emit call can carry on from the point where it suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.telmelia.feature.settings.contacts

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST", "FunctionName")
public class ObserveSortOptionEmitContinuation(
    collector: FlowCollector<Any?>,
    completion: Continuation<*>?,
) : ContinuationImpl(completion as Continuation<Any?>?) {
    private final val collector: FlowCollector<Any?>

    public var result: Any? = null

    public var label: Int = 0

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // Flag the label so the collector resumes instead of starting over
        this.label = this.label or Int.MIN_VALUE
        // ORing with Int.MIN_VALUE sets only the top bit, so a label of 1 becomes -2147483647 and
        // its low bits stay readable; the value passed to emit is null.
        return (this.collector::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }

    init {
        this.collector = collector
    }
}
