/*
 * Keeps AlertPagingSource.onSuccess's locals and progress while it is suspended, such as the
 * response, page info, edges, next key, and a destination collection filled through an iterator.
 * invokeSuspend stores the resumed value, sets the sign bit of label, and calls onSuccess again
 * with null arguments and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.featurev2.alerts.data

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.PageInfo9
import unnamed.PageResponse

// Holds the suspended state of AlertPagingSource.onSuccess between resumptions.
internal class OnSuccessContinuation(
    @JvmField val pagingSource: AlertPagingSource,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField var item: Any? = null
    @JvmField var mappedItem: Any? = null
    @JvmField var node: Any? = null
    @JvmField var params: Any? = null
    @JvmField var response: PageResponse? = null
    @JvmField var data: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var pageInfo: PageInfo9? = null
    @JvmField var edges: Any? = null
    @JvmField var nextKey: Any? = null
    @JvmField var destination: MutableCollection<Any?>? = null
    @JvmField var element: Any? = null
    @JvmField var iterator: Iterator<*>? = null

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        // The value is stored before re-entry so that it is already on this continuation when
        // onSuccess runs.
        this.result = `$result`.value
        // ORing in Int.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        label = label or Int.MIN_VALUE
        return pagingSource.onSuccess(null, null, this)
    }
}
