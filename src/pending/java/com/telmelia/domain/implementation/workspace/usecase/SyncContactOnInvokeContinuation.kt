/*
 * A ContinuationImpl for SyncContactUseCase whose invokeSuspend stores the resume result, sets the
 * top bit of resumeState and calls execute, not a sync-named method, with null context and contact
 * and this object.
 */
package com.telmelia.domain.implementation.workspace.usecase

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SyncContactOnInvokeContinuation(
    val useCase: SyncContactUseCase,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var pendingContact: Any? = null

    var pendingAccount: Any? = null

    var continuationResult: Any? = null

    var resumeState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.continuationResult = result
        this.resumeState = this.resumeState or Int.MIN_VALUE
        return useCase.execute(context = null, contact = null, this)
    }
}
