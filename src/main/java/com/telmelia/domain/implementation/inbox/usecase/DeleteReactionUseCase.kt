/*
 * Deletes a reaction locally first and then on the server, and on a remote failure decides whether
 * to restore it. A timeout keeps the local removal and returns ShouldRetryFailure. Any other
 * failure saves the reaction given in params back and returns General. Both kinds of failure are
 * logged with the remote message and throwable.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.domain.api.inbox.usecase.DeleteReactionUseCase
import com.telmelia.logging.logger.LogLevel
import io.ktor.client.plugins.HttpRequestTimeoutException
import unnamed.AppLogger
import unnamed.Failure
import unnamed.LogLevelDefaults
import com.telmelia.models.communication.Reaction
import unnamed.CommunicationRepository
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

class DeleteReactionUseCaseImpl(
    @JvmField val repository: CommunicationRepository
) : DeleteReactionUseCase {
    override val name: String
        get() = "DeleteReactionUseCase"

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: ValueBox<Reaction>
    ): UseCaseResult<Unit> {
        // The local delete runs before the remote call and its result is not checked, so the
        // reaction is already gone locally while the request is in flight.
        repository.deleteReaction(
            context = context.serviceContext,
            reactionId = params.value.id
        )

        val deleteReactionResult = repository.deleteReactionRemotely(
            context = context.serviceContext,
            reactionId = params.value.id
        )

        return when (deleteReactionResult) {
            is SuccessResult -> SuccessResult(Unit)
            is Failure -> {
                AppLogger.logError("Error when deleting reaction. Message = ${deleteReactionResult.message}", deleteReactionResult.throwable)

                // A timeout leaves the local deletion in place and reports ShouldRetryFailure. Any
                // other failure writes the reaction back with saveReaction and reports General.
                val failure = if (deleteReactionResult.throwable is HttpRequestTimeoutException) {
                    DeleteReactionUseCase.Failure.ShouldRetryFailure
                } else {
                    // The restore writes back params.value exactly as the caller passed it, not a
                    // version read from storage.
                    repository.saveReaction(
                        context = context.serviceContext,
                        reaction = params.value
                    )

                    DeleteReactionUseCase.Failure.General
                }

                // The returned Failure carries a fixed message and the chosen failure value, and
                // the remote throwable and log level are not passed on.
                Failure(
                    message = "Error when deleting reaction",
                    value = failure
                )
            }
        }
    }

    override val logLevel: LogLevel
        get() = LogLevelDefaults.DEFAULT_LEVEL

    override fun logAttributes(params: ValueBox<Reaction>): Map<String, Any?> = emptyMap()
}
