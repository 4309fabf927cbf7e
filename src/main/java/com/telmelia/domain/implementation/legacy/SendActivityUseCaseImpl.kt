package com.telmelia.domain.implementation.legacy

import com.telmelia.domain.api.inbox.usecase.SendActivityUseCase
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import unnamed.ActivityParams
import unnamed.AppLogger
import unnamed.CommunicationRepository
import unnamed.ConversationRateLimit
import unnamed.CoroutineDispatchers
import unnamed.ErrorCode
import unnamed.Failure
import unnamed.LogLevelDefaults
import unnamed.MediaItem2
import unnamed.SubscriptionSuspended
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

/**
 * Sends a stored activity again, resetting a failed one to pending first and
 * marking it failed when sending does not succeed.
 */
class SendActivityUseCaseImpl(
    private val database: CommunicationRepository,
) : SendActivityUseCase {

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: ActivityParams
    ): UseCaseResult<Unit> {
        val activityId = params.activityId
        val phoneNumberId = params.phoneNumberId
        val directNumberId = params.directNumberId
        val accountId = context.serviceContext
        // firstOrNull takes only the first emission of the flow, so this is a one-shot read. A
        // missing activity returns NotFound before anything is written.
        val activity =
            this.database.observeActivity(accountId, activityId).firstOrNull()
                ?: return Failure(
                    message = "Activity not found",
                    value = SendActivityUseCase.Failure.NotFound
                )

        // Only a FAILED activity is reset to PENDING before the retry. Any other status stays as
        // stored.
        if (activity.status == FAILED) {
            database.updateActivity(accountId, activity.copy(status = PENDING))
        }

        // The send runs on the IO dispatcher. The caller's context is resumed afterwards
        // for result handling. The activity's media are already uploaded (their URLs are stored).
        val activityResult = withContext(CoroutineDispatchers.io) {
            database.postActivity(
                context = accountId,
                activity = activity,
                conversationId = activity.conversationId,
                phoneNumberId = phoneNumberId,
                directNumberId = directNumberId,
                mediaItems = activity.media.map { MediaItem2(it.url, it.type, it.name) },
            )
        }

        // Every failure, whatever its code, is logged and stored as FAILED before the error is
        // mapped, so a PENDING status set above does not linger.
        if (activityResult is Failure) {
            val errorDetails = activityResult.value as? ErrorCode
            AppLogger.logWarning(message = "Error when sending activity. Error: ${errorDetails?.message}") {
                add("activityId", activity.id)
                add("errorCode", errorDetails?.code)
            }

            database.updateActivity(accountId, activity.copy(status = FAILED))
        }

        return when (activityResult) {
            is Failure -> {
                val error = activityResult.value as? ErrorCode
                // A null error or an unrecognised code falls back to General.
                val failure = when (error?.code) {
                    ConversationRateLimit.INSTANCE.tag -> SendActivityUseCase.Failure.ConversationRateLimit
                    SubscriptionSuspended.SUBSCRIPTION_SUSPENDED.tag -> SendActivityUseCase.Failure.SubscriptionSuspended
                    ErrorCode.PAYLOAD_TOO_LARGE.code -> SendActivityUseCase.Failure.AttachmentTooLarge
                    else -> SendActivityUseCase.Failure.General
                }
                // Only the value is replaced. The log level, throwable and message of the send
                // failure are kept.
                Failure(
                    value = failure,
                    logLevel = activityResult.logLevel,
                    throwable = activityResult.throwable,
                    message = activityResult.message
                )
            }
            is SuccessResult -> SuccessResult(Unit)
        }
    }

    override val name: String
        get() = "SendActivityUseCase"

    override val logLevel: LogLevel
        get() = LogLevelDefaults.DEFAULT_LEVEL

    private companion object {
        // The stored status of an outgoing activity waiting to be sent, and of one whose send failed.
        const val PENDING = "pending"
        const val FAILED = "failed"
    }
}
