/*
 * Keeps fetchContactSettings' state across suspensions: one spilled value, the resume result and a
 * label marking the resume point. It builds on the standard library's internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class fetchContactSettingsContinuation(
    private val prev: ContactRepositoryImpl,
    Continuation: Continuation<Any?>
) : ContinuationImpl(Continuation) {
    var spilled0: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // The sign bit tells fetchContactSettings that it is being resumed.
        this.label = this.label or Int.MIN_VALUE
        // The null argument is passed here, so fetchContactSettings has to restore its input from
        // this object.
        return prev.fetchContactSettings(null,this)
    }
}
