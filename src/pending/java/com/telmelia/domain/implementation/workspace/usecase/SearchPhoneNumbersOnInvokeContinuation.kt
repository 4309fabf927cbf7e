/*
 * A ContinuationImpl that carries SearchUseCase.search's state across suspensions; on resume,
 * invokeSuspend saves the result, flags resumeState and calls search again with null arguments and
 * this object.
 */
package com.telmelia.domain.implementation.workspace.usecase

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SearchPhoneNumbersOnInvokeContinuation(
    val useCase: SearchUseCase,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var pendingQuery: Any? = null

    var pendingPhoneNumbers: Any? = null

    var pendingAccount: Any? = null

    var continuationResult: Any? = null

    var resumeState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.continuationResult = result
        this.resumeState = this.resumeState or Int.MIN_VALUE
        return useCase.search(context = null, accounts = null, this)
    }
}
