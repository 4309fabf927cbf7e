/*
 * Suspension state for markAlertAsUnopened. It holds an AlertError slot, the last resumed result
 * and the label, and on resume it re-enters markAlertAsUnopened with itself as the continuation.
 * The suppression allows it to extend the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.featurev2.alerts.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class MarkAlertAsUnopenedContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var error: AlertError? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the call as a resumption before re-entering the suspend function
        label = label or Int.MIN_VALUE
        return markAlertAsUnopened(null, this)
    }
}
