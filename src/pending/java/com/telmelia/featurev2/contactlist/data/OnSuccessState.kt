/*
 * Carries the locals of ContactPagingSource.onSuccess across suspensions. Its slots hold the
 * request, the two cursor strings and the page info, along with collections, an iterator and its
 * current element. On resume it records the outcome and calls onSuccess again, passing null for
 * both other arguments and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.featurev2.contactlist.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.ContactNode5
import unnamed.PageInfo9

internal class OnSuccessState(
    private val source: ContactPagingSource,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var request: ContactNode5? = null
    var cursorToken: String? = null
    var nextToken: String? = null
    var pageValue: Any? = null
    var errorValue: Any? = null
    var itemValue: Any? = null
    var batchValue: Any? = null
    var collectedItems: Collection<*>? = null
    var result: Any? = null
    var pageInfo: PageInfo9? = null
    /**
     * Holds the state number; the resume flag sets the sign bit, so state 2 reads -2147483646.
     */
    var label: Int = 0
    var mappedValue: Any? = null
    var sourceValue: Any? = null
    var destination: Collection<*>? = null
    var iterator: Iterator<*>? = null
    var element: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // mark the frame as resumed so the callee continues from its saved state
        label = label or Integer.MIN_VALUE
        return source.onSuccess(null, null, this)
    }
}
