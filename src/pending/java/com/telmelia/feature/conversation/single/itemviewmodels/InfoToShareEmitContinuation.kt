@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.feature.conversation.single.itemviewmodels

import infotoshare.InfoToShareCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class InfoToShareEmitContinuation(
    val flowCollector: InfoToShareCollector,
    uCont: Continuation<Any?>?
) : ContinuationImpl(uCont) {
    var result: Any? = null
    var label = 0

    // Stores the resumed result and re-enters emit with the resumed flag set in the label.
    override fun invokeSuspend(`$result`: Any?): Any? {
        result = `$result`;
        // The set sign bit marks this as a resumption, so emit continues from its saved state
        // instead of starting again.
        label = label or Integer.MIN_VALUE;
        return flowCollector.emit(null, this);
    }
}
