/*
 * Holds the suspended state of AccountRepositoryImpl.unmute and resumes it by storing the Result
 * and calling unmute again with null arguments and itself.
 */
package com.telmelia.data.implementation.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class UnmuteContinuation(
    val repository: AccountRepositoryImpl,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
    var spilledCaller: Any? = null
    var spilledValue: Any? = null
    var result: Any? = null
    var stateBits = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets only the top bit and leaves the lower state bits as they were.
        stateBits = stateBits or Int.MIN_VALUE
        return repository.unmute(null, null, this)
    }
}
