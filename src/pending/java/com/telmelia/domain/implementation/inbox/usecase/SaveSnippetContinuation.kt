/*
 * Resumes a suspended SaveSnippetUseCase.saveSnippet call. The resume value goes into result,
 * label gets its sign bit, and saveSnippet is called with this object, which also carries two L
 * fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.inbox.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class SaveSnippetContinuation(val useCase: SaveSnippetUseCase, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    /**
     * Label 4 reads -2147483644 once marked.
     */
    var label: Int = 0
    var result: Any? = null
    var `L$0`: Any? = null
    var `L$1`: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the call that it is resumed from this continuation.
        this.label = this.label or Int.MIN_VALUE
        return useCase.saveSnippet(null, null, this)
    }
}
