/*
 * Resumes the collection of the phone channel list flow. On each resume it records the result,
 * sets the sign bit of label, and re-enters upstream.collect with this object as the continuation,
 * returning whatever that call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.featurev2.home.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.IndexedMappedFlow

class LoadPhoneChannelListCollectContinuation(
    val upstream: IndexedMappedFlow,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
        var label = 0
    var spilledFirst: Any? = null
        var spilledSecond: Any? = null
        var spilledThird: Any? = null
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting only the sign bit keeps the lower bits, so label 1 becomes -2147483647.
        label = label or Int.MIN_VALUE
        return upstream.collect(
            null,
            this
        )
    }
}
