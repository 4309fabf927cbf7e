/*
 * Holds the state of a suspended fetchRegistrationProfile call on the repository between
 * suspension and resumption. On resume it records the result, flags label and calls the same
 * function again, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FetchRegistrationProfileContinuation(
    val repository: RegistrationRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var spilledValue: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspend function that it is being resumed.
        this.label = this.label or Int.MIN_VALUE
        return repository.fetchRegistrationProfile(null, this)
    }
}
