/*
 * Holds the resumption state of createVerificationSession on BillingRepositoryImpl: on resume it
 * records the delivered value in result, flags the label, and calls that method again with a null
 * first argument and itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CreateVerificationSessionContinuation(repository: BillingRepositoryImpl, completion: ContinuationImpl) :
    ContinuationImpl(completion) {
    var label: Int = 0

    var result: Any? = null

    var arg: Any? = null

    val repository: BillingRepositoryImpl = repository

    public override fun invokeSuspend(arg: Result<Any?>): Any? {
        this.result = arg.value
        // The sign bit marks the call as a resumption.
        this.label = this.label or Integer.MIN_VALUE
        return this.repository.createVerificationSession(null, this)
    }
}
