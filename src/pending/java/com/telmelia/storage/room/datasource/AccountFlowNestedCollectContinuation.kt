/*
 * Follows the same resume path as collecting a MappedFlow, but unwraps the Result through the
 * stdlib-internal value property, which the file-level suppression makes reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappedFlow

class AccountFlowNestedCollectContinuation(
    val upstream: MappedFlow,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var rawValue: Any? = null
    var flags: Int = 0
    var savedValueN: Any? = null
    var savedValueV: Any? = null
    var savedValueW: Any? = null

    override fun invokeSuspend(rawValue: Result<Any?>): Any? {
        // A failed Result still yields its internal failure wrapper here, since value is read
        // without checking for success.
        this.rawValue = rawValue.value
        this.flags = this.flags or Integer.MIN_VALUE
        return upstream.collect(null, this)
    }
}
