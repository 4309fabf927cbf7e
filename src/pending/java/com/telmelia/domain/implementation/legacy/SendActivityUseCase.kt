/*
 * Sends one outgoing activity. Its attachments are first turned into media items at the same time:
 * network URIs are kept as they are and local files are uploaded. The activity is then posted
 * through the repository. Any FileTooLarge upload failure stops the send before posting, while
 * other upload failures are dropped from the media list. Every failure path except plain
 * cancellation pushes the same ConversationEvent to the response channel. Only a successful post
 * sends it on the request channel and then deletes the conversation stored under the activity id.
 */
package com.telmelia.domain.implementation.legacy

import com.telmelia.common.StorageResourceType
import com.telmelia.data.api.repository.StorageRepository.UploadFailure
import com.telmelia.data.implementation.repository.StorageUploader
import com.telmelia.logging.logger.LogLevel

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.TimeoutCancellationException

import java.util.concurrent.CancellationException

import unnamed.ActivityBundle
import unnamed.AppLogger
import unnamed.Conversation
import unnamed.ConversationEvent
import unnamed.ErrorCode
import unnamed.EventChannels
import unnamed.Failure
import unnamed.MediaItem
import unnamed.Repository
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.UriUtils
import unnamed.UseCaseResult
import unnamed.getFileName
import unnamed.mapError

/**
 * Uploads the attachments, posts the outgoing activity and reports the outcome on the event
 * channels.
 */
suspend fun sendActivity(
    bundle: ActivityBundle,
    channels: EventChannels,
    repository: Repository,
    context: ServiceContext,
    fromNumber: String,
    toNumber: String,
    uriUtils: UriUtils,
    storageUploader: StorageUploader,
): UseCaseResult<Conversation> = coroutineScope {
    // One event, with isRequestFailed set to false, is built here and reused for every channel
    // send below.
    val activity = bundle.activity
    val conversationId = activity.conversationId
    val event =
        ConversationEvent(
            conversationId = conversationId,
            activityId = activity.id,
            isRequestFailed = false,
        )

    // Caught exceptions are wrapped in a Result so one shared tail can log them, signal them and
    // turn them into a Failure. Cancellation other than timeout escapes instead.
    val result: Result<UseCaseResult<Conversation>> =
        try {
            // Each attachment gets its own async in this coroutineScope. awaitAll keeps the
            // attachments' order and throws on the first exception, which then reaches the catches
            // below.
            val mappedActivities =
                bundle.attachments
                    .map { attachment ->
                        async {
                            // Remote attachments are reused as they are; local files are uploaded first
                            if (uriUtils.isNetworkUri(attachment.contentUri)) {
                                // Wrapped in SuccessResult so that remote and uploaded attachments
                                // share one result type.
                                SuccessResult(
                                    MediaItem(
                                        contentUri = attachment.contentUri,
                                        contentType = attachment.contentType,
                                        fileName = attachment.getFileName(),
                                    )
                                )
                            } else {
                                // The upload is stored under the activity id. map turns only a
                                // successful public URL into a MediaItem, and failures pass
                                // through unchanged.
                                storageUploader.uploadFile(
                                    context = context,
                                    resourceTypeEvent = StorageResourceType.MESSAGE_MEDIA,
                                    localFilePath = attachment.file!!,
                                    contentType = attachment.contentType,
                                    fileName = attachment.getFileName(),
                                    objectId = activity.id,
                                ).map { publicUrl ->
                                    MediaItem(
                                        contentUri = publicUrl,
                                        contentType = attachment.contentType,
                                        fileName = attachment.getFileName(),
                                    )
                                }
                            }
                        }
                    }
                    .awaitAll()

            // Check for FileTooLarge and fail on the first error found
            val error =
                mappedActivities
                    .filterIsInstance<Failure<*>>()
                    .find { failure ->
                        (failure.value as? UploadFailure) is
                            UploadFailure.FileTooLarge
                    }

            // Only FileTooLarge aborts the send. For example, with three attachments where one
            // failed for another reason, the code takes the else branch.
            val outcome: UseCaseResult<Conversation> =
                if (error != null) {
                    // trySend does not suspend, so this event is dropped if the channel cannot
                    // take it right away.
                    channels.responseChannel.trySend(event)
                    val tooLargeError = mapError(errorCode = ErrorCode.PAYLOAD_TOO_LARGE)
                    // The message falls back to an empty string when the mapped error has none.
                    Failure(
                        message = tooLargeError.message ?: "",
                        value = tooLargeError,
                    )
                } else {
                    // Failed uploads are reported and left out of the posted media
                    val mediaItems =
                        mappedActivities.mapNotNull { uploadOutcome ->
                            when (uploadOutcome) {
                                is SuccessResult -> uploadOutcome.value
                                is Failure<*> -> {
                                    // One event is sent per failed upload, so two failed
                                    // attachments send two response events before the post.
                                    channels.responseChannel.trySend(event)
                                    null
                                }
                            }
                        }

                    // The post uses only the successful media. With three attachments and one
                    // ordinary failure, it carries two items.
                    when (
                        val postResult =
                            repository.postActivity(
                                context = context,
                                activity = activity,
                                conversationId = conversationId,
                                fromNumber = fromNumber,
                                toNumber = toNumber,
                                mediaItems = mediaItems,
                            )
                    ) {
                        is SuccessResult<Conversation> -> {
                            // The request channel is used only after a successful post.
                            channels.requestChannel.trySend(event)
                            // The delete result is ignored, and postResult is returned either way.
                            repository.deleteConversationById(context, activity.id)
                            postResult
                        }
                        is Failure<Conversation> -> {
                            channels.responseChannel.trySend(event)
                            postResult
                        }
                    }
                }

            Result.success(outcome)
        } catch (throwable: TimeoutCancellationException) {
            // TimeoutCancellationException is a CancellationException, so this catch must come
            // first. A timeout becomes an ordinary failure instead of cancelling the caller.
            AppLogger.logWarningException(throwable)
            Result.failure(throwable)
        } catch (throwable: CancellationException) {
            AppLogger.logWarningException(throwable)
            // Rethrowing keeps cancellation working. No response event is sent on this path.
            throw throwable
        } catch (throwable: Throwable) {
            AppLogger.logErrorException(throwable = throwable, level = LogLevel.ERROR)
            Result.failure(throwable)
        }

    // This is reached only for exceptions caught above, which are logged a second time with a
    // generic message.
    result.exceptionOrNull()?.let { throwable ->
        AppLogger.logErrorWithDefaults(
            message = "Error when trying to send activity",
            throwable = throwable,
        )
        channels.responseChannel.trySend(event)
    }

    // getOrNull is null only when the Result holds an exception, because a successful outcome is
    // never null.
    result.getOrNull()
        ?: Failure(
            throwable = result.exceptionOrNull(),
            message = "Error when trying to send activity",
        )
}
