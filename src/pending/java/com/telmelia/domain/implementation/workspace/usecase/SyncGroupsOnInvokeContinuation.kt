/*
 * A ContinuationImpl that carries syncGroups' state across suspensions in six untyped fields.
 * invokeSuspend receives the result as a plain Any? rather than Result, stores it, sets the top
 * bit of resumeState and calls syncGroups again with null request and groups.
 */
package com.telmelia.domain.implementation.workspace.usecase

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SyncGroupsOnInvokeContinuation(
    val useCase: SyncGroupsUseCase,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var pendingGroups: Any? = null

    var pendingAccount: Any? = null

    var pendingRequest: Any? = null

    var pendingScope: Any? = null

    var pendingCursor: Any? = null

    var pendingBatch: Any? = null

    var continuationResult: Any? = null

    var resumeState: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.continuationResult = result
        this.resumeState = this.resumeState or Int.MIN_VALUE
        return useCase.syncGroups(request = null, groups = null, this)
    }
}
