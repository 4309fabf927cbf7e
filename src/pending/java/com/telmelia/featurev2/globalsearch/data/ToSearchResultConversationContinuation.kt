// ContinuationImpl and Result.value are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.featurev2.globalsearch.data

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.ConversationBuilder
import unnamed.ConversationSearchItem

/**
 * Provides slots for a suspended SearchResultMapper.toSearchResultConversation call, with typed
 * fields for a ConversationSearchItem source, a ConversationBuilder, title and subtitle strings
 * and an ArrayList.
 */
internal class ToSearchResultConversationContinuation(
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    var builder: ConversationBuilder? = null
    var result: Any? = null
    var label: Int = 0
    var spilledA: Any? = null
    var source: ConversationSearchItem? = null
    var spilledB: Any? = null
    var spilledC: Any? = null
    var spilledD: Any? = null
    var spilledE: Any? = null
    var title: String? = null
    var subtitle: String? = null
    var conversations: ArrayList<*>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        // Resumes by calling toSearchResultConversation with null as its first argument and this
        // object as the continuation, after marking label with the sign bit.
        return SearchResultMapper.toSearchResultConversation(null, this)
    }
}
