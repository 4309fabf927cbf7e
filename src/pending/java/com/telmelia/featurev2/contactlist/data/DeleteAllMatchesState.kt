@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.featurev2.contactlist.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Suspension frame for deleteAllMatches. Its fields keep that function's locals alive while it is
 * suspended.
 */
internal class DeleteAllMatchesState(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var deleteState: Any? = null
    var owner: Any? = null
    var contacts: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // mark the frame as resumed so the callee continues from its saved state
        label = label or Integer.MIN_VALUE
        // On resume both arguments are null. The state comes from this frame.
        return deleteAllMatches(null, null, this)
    }
}
