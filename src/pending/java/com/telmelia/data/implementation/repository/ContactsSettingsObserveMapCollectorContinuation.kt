/*
 * Keeps the suspended state of ContactsSettingsMappedCollector.emit so that emit can continue
 * after it suspends. The untyped fields keep values across the suspension point. invokeSuspend
 * stores the outcome, marks the frame as resumed and calls emit again with this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.ContactsSettingsMappedCollector

class ContactsSettingsObserveMapCollectorContinuation(
    private val collector: ContactsSettingsMappedCollector,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var firstArg: Any? = null
    /**
     * Outcome of the suspended call, set on each resume; it starts as success(null) before any
     * resume.
     */
    var value: Result<Any?> = Result.success(null)
    var flags = 0
    var secondArg: Any? = null
    var thirdArg: Any? = null
    var fourthArg: Any? = null

    override fun invokeSuspend(value: Result<Any?>): Any? {
        this.value = value
        // The sign bit tells the state machine that it is being resumed.
        this.flags = this.flags or Int.MIN_VALUE
        // Passing this object back, not a new one, lets emit pick up the stored fields and flags
        // where it stopped.
        return collector.emit(null, this)
    }
}
