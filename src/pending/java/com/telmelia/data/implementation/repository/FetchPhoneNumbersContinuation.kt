/*
 * Carries the suspended state of AccountRepositoryImpl.fetchPhoneNumbers. On each resume it stores
 * the incoming result, sets the sign bit of continuationLabel, and calls fetchPhoneNumbers again
 * with itself so the method can continue from its saved step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FetchPhoneNumbersContinuation(
    val repository: AccountRepositoryImpl,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {

    var savedState: Any? = null

    var result: Any? = null

    var continuationLabel: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit tells fetchPhoneNumbers that it is being resumed
        continuationLabel = continuationLabel or Int.MIN_VALUE
        return repository.fetchPhoneNumbers(null, this)
    }
}
