/*
 * Keeps a suspended ScheduleMessageUseCase.scheduleMessage call resumable; its ten L fields, all
 * typed Any, sit beside label and result. invokeSuspend stores the resume value, sets the sign bit
 * on label and re-enters scheduleMessage with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.inbox.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class ScheduleMessageContinuation(val useCase: ScheduleMessageUseCase, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    /**
     * Label 5 becomes -2147483643 when marked.
     */
    var label: Int = 0
    var result: Any? = null
    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var `L$2`: Any? = null
    var `L$3`: Any? = null
    var `L$4`: Any? = null
    var `L$5`: Any? = null
    var `L$6`: Any? = null
    var `L$7`: Any? = null
    var `L$8`: Any? = null
    var `L$9`: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the call that it is resumed from this continuation.
        this.label = this.label or Int.MIN_VALUE
        return useCase.scheduleMessage(null, null, this)
    }
}
