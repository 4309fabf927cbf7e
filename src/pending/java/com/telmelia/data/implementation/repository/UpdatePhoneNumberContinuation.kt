/*
 * Carries the suspended state of AccountRepositoryImpl.updatePhoneNumber and resumes it. It stores
 * the Result, sets the top bit of stateBits and calls updatePhoneNumber again with null arguments
 * and itself.
 */
package com.telmelia.data.implementation.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class UpdatePhoneNumberContinuation(
    val repository: AccountRepositoryImpl,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
    var spilledCaller: Any? = null
    var spilledValue: Any? = null
    var result: Any? = null
    var stateBits = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        stateBits = stateBits or Int.MIN_VALUE
        return repository.updatePhoneNumber(null, null, this)
    }
}
