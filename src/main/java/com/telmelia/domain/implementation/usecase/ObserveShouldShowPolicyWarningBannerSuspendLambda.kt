/*
 * Decides whether the policy warning banner should show, from a possibly null conversation result
 * and an integer count. invoke builds a fresh instance holding both arguments and runs
 * invokeSuspend at once, which returns a Boolean and has no suspension point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.usecase

import conversation.ObserveConversationResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class ObserveShouldShowPolicyWarningBannerSuspendLambda(completion: Continuation<Any?>?) :
    SuspendLambda(3, completion),
    Function3<ObserveConversationResult?, Int, Continuation<Any?>, Any?> {
    var conversation: ObserveConversationResult? = null
    var count = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val conversation = conversation
        val count = count
        // True only when a conversation exists, its warning is neither hidden nor dismissed, and
        // count is zero; for example, count 2 gives false.
        return conversation != null && !conversation.isPolicyWarningHidden &&
            !conversation.isPolicyWarningDismissed && count == 0
    }

    override fun invoke(p1: ObserveConversationResult?, p2: Int, p3: Continuation<Any?>): Any? {
        val lambda = ObserveShouldShowPolicyWarningBannerSuspendLambda(p3)
        lambda.conversation = p1
        lambda.count = p2
        return lambda.invokeSuspend(Result.success(Unit))
    }
}
