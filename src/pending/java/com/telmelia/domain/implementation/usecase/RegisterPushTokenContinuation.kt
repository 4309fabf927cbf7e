/*
 * Keeps the session, token and use case of RegisterPushTokenUseCase.onInvoke across a suspension.
 * It extends the standard library's internal ContinuationImpl, which the file-level suppression
 * allows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.usecase

import requests.RequestContext

internal class RegisterPushTokenContinuation(
    private val useCase: RegisterPushTokenUseCase,
    continuation: kotlin.coroutines.Continuation<Any?>,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(continuation) {
    var session: RequestContext? = null
    var token: String? = null
    var value: Any? = null
    var useCase2: RegisterPushTokenUseCase? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.value = result.value
        // Flags the continuation as resumed
        label = label or Int.MIN_VALUE
        return useCase.onInvoke(null, null, this)
    }
}
