/*
 * Asks the communication repository to unresolve the thread with the given id under the request
 * context, and maps the outcome to UnresolveThreadResult, logging a marker when it fails.
 */
package com.telmelia.domain.implementation.usecase

import com.telmelia.common.logger.Logger
import hp.RequestContext
import ko.CommunicationRepository
import op.UnresolveThreadResult
import xn.ErrorResult
import xn.SuccessResult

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
    // Any detail in an error result is dropped; callers only see Failure.
    return when (resp) {
        is SuccessResult -> UnresolveThreadResult.Success
        is ErrorResult -> {
            Logger.info("unresolve_thread_failure")
            UnresolveThreadResult.Failure
        }
    }
}
