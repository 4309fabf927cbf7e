/*
 * A ContinuationImpl that carries syncContactSettings' state across suspensions; on resume,
 * invokeSuspend stores the result, sets the top bit of resumeState and re-enters
 * syncContactSettings with null arguments and this object.
 */
package com.telmelia.domain.implementation.workspace.usecase

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SyncContactSettingsOnInvokeContinuation(
    val useCase: SyncContactSettingsUseCase,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var pendingSettings: Any? = null

    var pendingAccount: Any? = null

    var continuationResult: Any? = null

    var resumeState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.continuationResult = result
        this.resumeState = this.resumeState or Int.MIN_VALUE
        return useCase.syncContactSettings(context = null, request = null, this)
    }
}
