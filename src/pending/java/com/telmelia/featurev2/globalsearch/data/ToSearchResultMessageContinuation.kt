// ContinuationImpl and Result.value are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.featurev2.globalsearch.data

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MessageSearchItem

/**
 * Slots for a suspended SearchResultMapper.toSearchResultMessage call, including a
 * MessageSearchItem source, an ArrayList of messages and several string fields.
 */
internal class ToSearchResultMessageContinuation(
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    var spilledA: Any? = null
    var source: MessageSearchItem? = null
    var messages: ArrayList<*>? = null
    var spilledB: String? = null
    var spilledC: String? = null
    var spilledD: String? = null
    var title: String? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        // Re-enters toSearchResultMessage with null in place of its input, passing this object,
        // which carries the stored result and the sign-marked label.
        return SearchResultMapper.toSearchResultMessage(null, this)
    }
}
