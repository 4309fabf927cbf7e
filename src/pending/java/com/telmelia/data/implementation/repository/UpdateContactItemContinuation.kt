/*
 * Keeps the state of ContactRepositoryImpl.updateContactItem while that call is suspended. It has
 * five untyped slots, a typed CallSourceItem slot and the latest result. Each resume stores the
 * result, sets the sign bit in flags and calls updateContactItem again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.CallSourceItem

internal class UpdateContactItemContinuation(
    private val repository: ContactRepositoryImpl,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
    var firstArg: Any? = null
    var secondArg: Any? = null
    var thirdArg: Any? = null
    var fourthArg: Any? = null
    var fifthArg: Any? = null
    /**
     * Typed slot for a CallSourceItem kept across a suspension, unlike the untyped argument slots
     * above.
     */
    var state: CallSourceItem? = null
    var result: Result<Any?> = Result.success(null)
    var flags = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the state machine that it is being resumed.
        this.flags = this.flags or Int.MIN_VALUE
        return repository.updateContactItem(null, null, null, this)
    }
}
