/*
 * A continuation for collecting an IndexedMappedFlow, with a label and slots for a spilled key,
 * value and collector. On each resume it stores the outcome, sets the label's sign bit and calls
 * upstream.collect again with a null collector and itself.
 */
package com.telmelia.featurev2.inboxpicker.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.IndexedMappedFlow

@Suppress("UNCHECKED_CAST")
class LoadInboxListMapContinuation(val upstream: IndexedMappedFlow, completion: Continuation<*>?) :
    ContinuationImpl(
        completion as Continuation<Any?>?
    ) {
    var label = 0
    var spilledKey: Any? = null
    var spilledValue: Any? = null
    var spilledCollector: Any? = null
    var result: Any? = null
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        result = outcome

        // Or-ing with Int.MIN_VALUE only sets the top bit, so repeating it on later resumes leaves
        // the label unchanged.
        label = label or Int.MIN_VALUE

        return upstream.collect(
            null,
            this as Continuation<Unit>
        )
    }
}
