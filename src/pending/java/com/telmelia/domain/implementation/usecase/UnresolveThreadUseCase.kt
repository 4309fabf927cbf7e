package com.telmelia.domain.implementation.usecase

import unnamed.AppLogger
import unnamed.RequestContext
import unnamed.CommunicationRepository
import op.UnresolveThreadResult
import unnamed.ErrorResult
import unnamed.SuccessResult

/**
 * Passes the thread id as conversationId and turns the repository result into
 * UnresolveThreadResult.
 */
internal suspend fun UnresolveThreadUseCase(
    conversationRepository: CommunicationRepository,
    requestContext: RequestContext,
    threadId: String,
): UnresolveThreadResult {
    val resp =
        conversationRepository
            .unresolveThread(
                requestContextId = requestContext.value,
                conversationId = threadId,
            )
    return when (resp) {
        is SuccessResult -> UnresolveThreadResult.Success
        is ErrorResult -> {
            // Failures are logged, and the error detail is not passed on to the caller.
            AppLogger.info("unresolve_thread_failure")
            UnresolveThreadResult.Failure
        }
    }
}
