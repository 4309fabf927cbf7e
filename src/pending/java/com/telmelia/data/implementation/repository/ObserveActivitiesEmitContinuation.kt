/*
 * Holds a suspended MappingFlowCollector2.emit call: three saved slots, a value slot and a label
 * carry its state, and invokeSuspend re-enters emit with this object as completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappingFlowCollector2

internal class ObserveActivitiesEmitContinuation(
    private val collector: MappingFlowCollector2,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var value: Any? = null
    var savedThird: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.value = result.value
        // Flags the resumption so the callee continues from its saved state
        this.label = this.label or Int.MIN_VALUE
        // emit receives null as its value argument; the resumed result reaches it only through the
        // value field.
        return collector.emit(value = null, completion = this)
    }
}
