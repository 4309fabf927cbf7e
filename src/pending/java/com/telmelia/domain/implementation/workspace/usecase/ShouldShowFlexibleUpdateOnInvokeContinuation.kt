/*
 * A ContinuationImpl that carries shouldShowFlexibleUpdate's state across suspensions in seven
 * untyped fields; invokeSuspend saves the result and re-enters the use case with null arguments.
 */
package com.telmelia.domain.implementation.workspace.usecase

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ShouldShowFlexibleUpdateOnInvokeContinuation(
    val useCase: ShouldShowFlexibleUpdateUseCase,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var resumeState: Int = 0

    var pendingVersion: Any? = null

    var pendingUpdateInfo: Any? = null

    var pendingAccount: Any? = null

    var pendingPolicy: Any? = null

    var pendingDecision: Any? = null

    var pendingFlags: Any? = null

    var pendingSettings: Any? = null

    var continuationResult: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.continuationResult = result
        // Sets the top bit and keeps the low bits, so state 2 becomes -2147483646.
        this.resumeState = this.resumeState or Int.MIN_VALUE
        return useCase.shouldShowFlexibleUpdate(context = null, updateInfo = null, this)
    }
}
