/*
 * Resends one stored activity for an account. It loads the activity with its relations and resets
 * a failed one to pending. It then sends it on the background dispatcher. If sending fails, it
 * stores the activity as failed again and maps the error code to a use-case failure. The same
 * repository is written before the send, handed to sendActivityRequest, and written again after a
 * failure.
 */
package com.telmelia.domain.implementation.legacy

import com.telmelia.common.ActivityStatus
import com.telmelia.data.implementation.repository.StorageUploader
import com.telmelia.domain.api.inbox.usecase.SendActivityUseCase
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import unnamed.ActivityEntity as ActivityModel
import unnamed.ActivityParams
import unnamed.ActivityRepository
import unnamed.AppLogger
import unnamed.AttachmentTooLargeCode
import unnamed.ConversationRateLimitCode
import unnamed.CoroutineDispatchers
import unnamed.ErrorCode
import unnamed.EventChannels
import unnamed.Failure
import unnamed.LogLevelDefaults2 as Loggers
import unnamed.UseCaseResult as RequestResult
import unnamed.SendActivityCoroutineUseCase
import unnamed.SubscriptionSuspendedCode
import unnamed.SuccessResult as Success
import unnamed.SwitchedFunction
import unnamed.UriUtils
import unnamed.UseCaseContext as UserAccountFilter

/**
 * Sends a stored activity again, resetting a failed one to pending first and
 * marking it failed when sending does not succeed.
 */
class SendActivityUseCaseImpl(
    private val database: ActivityRepository,
    private val repository: StorageUploader,
    private val activitySender: EventChannels,
    private val attachmentUploader: UriUtils,
) : SendActivityCoroutineUseCase {

    override suspend fun onInvoke(
        context: UserAccountFilter,
        params: ActivityParams
    ): RequestResult<Unit> {
        val activityId = params.activityId
        // The params' phoneNumberId is passed on as the contact id, and directNumberId is passed
        // on as the phone number id.
        val contactId = params.phoneNumberId
        val phoneNumberId = params.directNumberId
        val accountId = context.accountId
        // Only the first emission of the observed flow is used. If the flow completes without
        // emitting, this returns NotFound and nothing is written.
        val activityWithRelations =
            this.database.observeActivityWithRelations(accountId, activityId).firstOrNull()
                ?: return Failure(
                    message = "Activity not found",
                    value = SendActivityUseCase.Failure.NotFound
                )

        val activity: ActivityModel = activityWithRelations.activity
        // Only a failed activity is reset; any other status is sent as stored. The pending write
        // happens before the send, so the stored status shows the retry while it runs.
        if (activity.status == ActivityStatus.FAILED) {
            val pendingActivity = activity.withStatus(ActivityStatus.PENDING)
            database.upsertConversation(accountId, pendingActivity, activityWithRelations.relations)
        }

        // This suspends until the send on the background dispatcher finishes, so the failure
        // handling below sees the final result.
        val activityResult = withContext(CoroutineDispatchers.background) {
            sendActivityRequest(
                activityBundle = activityWithRelations,
                activitySender = this@SendActivityUseCaseImpl.activitySender,
                repository = this@SendActivityUseCaseImpl.database,
                accountId = accountId,
                phoneNumberId = phoneNumberId,
                contactId = contactId,
                attachmentUploader = this@SendActivityUseCaseImpl.attachmentUploader,
                storageUploader = this@SendActivityUseCaseImpl.repository,
            )
        }

        if (activityResult is Failure) {
            // A failure value that is not an ErrorCode gives null here, so the log message shows
            // null.
            val errorDetails = activityResult.value as? ErrorCode
            AppLogger.logWarningWithDefaults(
                message = "Error when sending activity. Error: ${errorDetails?.message}",
                factory = SwitchedFunction(26, activity, errorDetails)
            )

            // markActivityFailed swallows its own write errors, except cancellations that are not
            // timeouts. So after a failed write, the mapped failure below is still returned.
            markActivityFailed(database, accountId, activityWithRelations)
        }

        return when (activityResult) {
            is Failure -> {
                val error = activityResult.value as? ErrorCode
                // A null or unknown code maps to General. For example, a failure whose value is
                // not an ErrorCode gives a null code and so General.
                val failure = when (error?.code) {
                    ConversationRateLimitCode -> SendActivityUseCase.Failure.ConversationRateLimit
                    SubscriptionSuspendedCode -> SendActivityUseCase.Failure.SubscriptionSuspended
                    AttachmentTooLargeCode -> SendActivityUseCase.Failure.AttachmentTooLarge
                    else -> SendActivityUseCase.Failure.General
                }
                // Only the value is replaced; the log level, throwable and message come from the
                // send result.
                Failure(
                    value = failure,
                    logLevel = activityResult.logLevel,
                    throwable = activityResult.throwable,
                    message = activityResult.message
                )
            }
            is Success -> Success(Unit)
        }
    }

    /**
     * This use case declares no dependencies and no default params.
     */
    override val dependencies: Set<Any?>
        get() = emptySet()

    override val name: String
        get() = "SendActivityUseCase"

    override fun getDefaultParams(params: ActivityParams): Map<String, Any> {
        return emptyMap()
    }

    /**
     * This is read from the current defaults on each access, not fixed when the object is built.
     */
    override val logLevel: LogLevel get() {
        return Loggers.current.coroutineUseCaseLogLevel
    }
}
