/*
 * Keeps an IndexedMappedFlow collect alive across a suspension. The owner, collector and value
 * slots persist, and a resume stores the outcome and re-enters collect with this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.featurev2.contactlist.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.IndexedMappedFlow

class ContactCompanyMapContinuation(
    private val upstream: IndexedMappedFlow,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var owner: Any? = null
    var collector: Any? = null
    var value: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Written before re-entry, so the resumed collect can see a success or a failure.
        this.result = result
        // mark the frame as resumed so the callee continues from its saved state
        label = label or Integer.MIN_VALUE
        return upstream.collect(null, this)
    }
}
