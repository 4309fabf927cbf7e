/*
 * Resumes the showInboxPicker suspend function. Each resume stores the incoming result, sets the
 * sign bit of label, and calls showInboxPicker again with this object as the continuation,
 * returning that call's value unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.featurev2.inboxpicker

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

private class InboxPickerOverlayShowInboxPickerContinuation(
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var spilledFirst: Any? = null
        var spilledSecond: Any? = null
        var spilledThird: Any? = null
        var spilledFourth: Ref.BooleanRef? = null
        var result: Result<Any?> = Result.success(null)
        var label = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Int.MIN_VALUE carries only the sign bit, so the lower bits of label survive: label 2
        // becomes -2147483646.
        label = label or Int.MIN_VALUE
        return showInboxPicker(
            null,
            null,
            false,
            null,
            0L,
            this
        )
    }
}
