package com.telmelia.domain.implementation.legacy

import android.net.Uri
import com.telmelia.common.StorageResourceType
import com.telmelia.data.api.repository.StorageRepository.UploadFailure
import com.telmelia.data.implementation.repository.StorageUploader
import com.telmelia.data.implementation.util.FileManagerImpl
import com.telmelia.domain.api.inbox.usecase.SendActivityUseCase
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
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
import unnamed.isNetworkUri

/**
 * Sends a stored activity again, resetting a failed one to pending first and
 * marking it failed when sending does not succeed. Local media are uploaded to storage before the
 * post (as sendActivity in pending legacy/SendActivityUseCase.kt).
 */
class SendActivityUseCaseImpl(
    private val database: CommunicationRepository,
    private val storageUploader: StorageUploader,
    private val fileManager: FileManagerImpl,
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
        // for result handling. Remote media are reused as they are; local ones are uploaded first.
        val activityResult = withContext(CoroutineDispatchers.io) {
            val uploads = coroutineScope {
                activity.media.map { media ->
                    async {
                        if (isNetworkUri(Uri.parse(media.url))) {
                            SuccessResult(MediaItem2(media.url, media.type, media.name))
                        } else {
                            // The local file is copied into the app's files first (the composer
                            // keeps content uris); a file that cannot be read counts as a failed upload.
                            val local = fileManager.copyToCache(media.url)
                                ?: return@async Failure(message = "Cannot read attachment", value = UploadFailure.General)
                            val name = media.name ?: local.file.name
                            val contentType = media.type ?: local.mimeType
                            when (val uploaded = storageUploader.uploadFile(accountId, StorageResourceType.MESSAGE_MEDIA,
                                local.file, contentType, name, activity.id)) {
                                is SuccessResult -> SuccessResult(MediaItem2(uploaded.value, contentType, name))
                                is Failure -> uploaded
                            }
                        }
                    }
                }.awaitAll()
            }
            // Only FileTooLarge stops the send; any other failed upload just leaves that attachment out.
            if (uploads.any { (it as? Failure)?.value == UploadFailure.FileTooLarge }) {
                Failure(message = ErrorCode.PAYLOAD_TOO_LARGE.message.orEmpty(), value = ErrorCode.PAYLOAD_TOO_LARGE)
            } else {
                database.postActivity(
                    context = accountId,
                    activity = activity,
                    conversationId = activity.conversationId,
                    phoneNumberId = phoneNumberId,
                    directNumberId = directNumberId,
                    mediaItems = uploads.mapNotNull { if (it is SuccessResult) it.value else null },
                )
            }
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
