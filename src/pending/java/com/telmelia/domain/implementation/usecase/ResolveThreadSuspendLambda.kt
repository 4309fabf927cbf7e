/*
 * Asks CommunicationRepository to resolve one thread using the session's service context. It
 * reduces the outcome to Resolved or Failed and logs a failure event on error.
 */
package com.telmelia.domain.implementation.usecase

import com.telmelia.common.logger.Logger
import conversations.ResolveThreadResult
import results.ErrorResult
import results.SuccessResult
import repositories.CommunicationRepository
import requests.RequestContext

internal class ResolveThreadSuspendLambda(
    private val repository: CommunicationRepository,
    private val session: RequestContext,
    private val threadId: String,
) {
    suspend fun invoke(): ResolveThreadResult {
        val it = repository.resolveThread(session.serviceContext, threadId)
        return when (it) {
            is SuccessResult -> ResolveThreadResult.Resolved
            is ErrorResult -> {
                // The error details are dropped, and only this event name records the failure.
                Logger.logEvent("resolve_thread_failure")
                ResolveThreadResult.Failed
            }
        }
    }
}
