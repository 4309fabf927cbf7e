package com.telmelia.domain.implementation.usecase

import unnamed.AppLogger
import conversations.ResolveThreadResult
import unnamed.ErrorResult
import unnamed.SuccessResult
import unnamed.CommunicationRepository
import unnamed.RequestContext

internal class ResolveThreadSuspendLambda(
    private val repository: CommunicationRepository,
    private val session: RequestContext,
    private val threadId: String,
) {
    /**
     * Failures become ResolveThreadResult.Failed plus a logged event instead of an exception.
     */
    suspend fun invoke(): ResolveThreadResult {
        val it = repository.resolveThread(session.serviceContext, threadId)
        return when (it) {
            is SuccessResult -> ResolveThreadResult.Resolved
            is ErrorResult -> {
                AppLogger.logEvent("resolve_thread_failure")
                ResolveThreadResult.Failed
            }
        }
    }
}
