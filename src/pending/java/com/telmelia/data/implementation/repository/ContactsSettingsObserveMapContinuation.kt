/*
 * Keeps the suspended state of ContactsSettingsMappedFlow.collect so that collect can continue
 * after it suspends. Its fields keep values across the suspension point. invokeSuspend records the
 * outcome, sets the resumed flag and calls collect again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.ContactsSettingsMappedFlow

class ContactsSettingsObserveMapContinuation(
    private val flow: ContactsSettingsMappedFlow,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var value: Result<Any?> = Result.success(null)
    var flags = 0
    var firstArg: Any? = null
    var secondArg: Any? = null
    var thirdArg: Any? = null

    override fun invokeSuspend(value: Result<Any?>): Any? {
        this.value = value
        // The sign bit tells the state machine that it is being resumed.
        this.flags = this.flags or Int.MIN_VALUE
        // The null argument goes with the resumed flag; collect continues from the state held
        // here.
        return flow.collect(null, this)
    }
}
