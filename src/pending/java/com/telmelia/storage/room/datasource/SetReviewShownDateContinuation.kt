/*
 * Keeps the progress of setReviewShownDate across suspension: label holds the current step, and
 * the saved fields hold values needed after a resume. Resuming stores the incoming result and
 * calls setReviewShownDate again with null for both arguments and this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state of [CommunicationLocalDataSourceImpl.setReviewShownDate].
 */
internal class SetReviewShownDateContinuation(private val outer: CommunicationLocalDataSourceImpl, completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    var savedState: Any? = null
    var savedArg: Any? = null
    var savedOwner: Any? = null
    var savedPrefs: Any? = null
    var savedValue: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and leaves the lower bits as the step. For example, label 1 becomes
        // Int.MIN_VALUE or 1.
        label = label or Int.MIN_VALUE
        return outer.setReviewShownDate(null, null, this)
    }
}
