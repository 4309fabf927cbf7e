/*
 * Resumes a suspended Paginator.paginateAll call by storing the delivered result, flagging the
 * label and re-entering paginateAll with itself as continuation. The re-entry passes only 0 and
 * nulls, so the paging state travels in these fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.common.paging

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.functions.Function2

/**
 * Internal continuation for [Paginator.paginateAll], preserving paging state across suspension points.
 */
internal class PaginateAllContinuation<T>(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField var page: Int = 0

    @JvmField var initialPage: Int = 0

    @JvmField var fetchPage: Function2<*, *, *>? = null

    @JvmField var onPageLoaded: Function2<*, *, *>? = null

    @JvmField var items: List<T>? = null

    @JvmField var result: Any? = null

    @JvmField var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets the top bit and keeps the low bits, so label 2 becomes
        // -2147483646.
        label = label or Int.MIN_VALUE
        return Paginator.paginateAll<T>(0, null, null, this)
    }
}
