package com.telmelia.domain.implementation.legacy

import android.net.Uri
import android.webkit.MimeTypeMap
import com.telmelia.common.StorageResourceType
import com.telmelia.data.MediaItem
import com.telmelia.data.api.repository.StorageRepository.UploadFailure
import com.telmelia.data.implementation.repository.StorageUploader
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.logger.event.AnalyticsEvent
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okio.Path.Companion.toOkioPath
import unnamed.ActivityEntity
import unnamed.AppLogger
import unnamed.CommunicationRepository
import unnamed.ConversationApiEntity
import unnamed.ConversationBundleModel
import unnamed.ConversationEvent
import unnamed.CoroutineDispatchers
import unnamed.ErrorCode
import unnamed.EventChannels
import unnamed.Failure
import unnamed.MediaItem2
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.UriUtils
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.isNetworkUri

/** The dispatcher that background work such as sending an activity runs on. */
val CoroutineDispatchers.Companion.background: CoroutineDispatcher
    get() = Dispatchers.IO

/** The service context that a use case runs in. */
val UseCaseContext.accountId: ServiceContext
    get() = serviceContext

/** The activity with [status] as its stored status. */
fun ActivityEntity.withStatus(status: String): ActivityEntity = copy(status = status)

/** The stored activity [activityId] with its media, or null when it is not stored. */
fun CommunicationRepository.observeActivityWithRelations(
    context: ServiceContext,
    activityId: String,
): Flow<ConversationBundleModel?> =
    observeActivity(context, activityId).map { activity -> activity?.let { ConversationBundleModel(it, it.media) } }

/** Stores [activity] with [relations] as its media; nothing is sent. */
suspend fun CommunicationRepository.upsertConversation(
    context: ServiceContext,
    activity: ActivityEntity,
    relations: List<MediaItem>,
) = updateActivity(context, activity.copy(media = relations))

/** A warning whose tags [factory] writes into the log entry. */
fun AppLogger.logWarningWithDefaults(message: String?, factory: (AnalyticsEvent) -> Unit) =
    logWarningWithDefaults(message) { factory(this) }

/** [throwable] logged at [logLevel]. */
fun AppLogger.logAtLevelWithDefaults(throwable: Throwable, logLevel: LogLevel) = logException(throwable, logLevel)

/** Whether [uri] is a web address rather than a local file. */
fun UriUtils.isNetworkUri(uri: String): Boolean = isNetworkUri(Uri.parse(uri))

/**
 * Posts [activityBundle]'s activity with its media from the number [contactId] (or the direct
 * number [phoneNumberId]). Remote media are posted as they are; local files are uploaded to
 * storage first. A file too large for storage stops the send (PAYLOAD_TOO_LARGE); any other failed
 * upload leaves that file out. [activitySender] is told the outcome: a post that went through on
 * its request channel, a failed one (and each failed upload) on its response channel. A timeout or
 * error becomes a [Failure]; any other cancellation is passed on.
 */
internal suspend fun sendActivityRequest(
    activityBundle: ConversationBundleModel,
    activitySender: EventChannels,
    repository: CommunicationRepository,
    accountId: ServiceContext,
    phoneNumberId: String?,
    contactId: String?,
    attachmentUploader: UriUtils,
    storageUploader: StorageUploader,
): UseCaseResult<ConversationApiEntity> = coroutineScope {
    val activity = activityBundle.activity
    val event = ConversationEvent(conversationId = activity.conversationId, activityId = activity.id, isRequestFailed = false)
    try {
        val uploads = coroutineScope { activityBundle.relations.map { media ->
            async<UseCaseResult<MediaItem2>> {
                if (attachmentUploader.isNetworkUri(media.url)) {
                    SuccessResult(MediaItem2(media.url, media.type, media.name))
                } else {
                    // A local file is read from its path; one that is not there counts as a failed upload.
                    val file = Uri.parse(media.url).path?.let(::File)?.takeIf { it.isFile }
                        ?: return@async Failure(message = "Cannot read attachment", value = UploadFailure.General)
                    val name = media.name ?: file.name
                    val contentType = media.type
                        ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
                        ?: "application/octet-stream"
                    when (val uploaded = storageUploader.uploadFile(accountId, StorageResourceType.MESSAGE_MEDIA,
                        file.toOkioPath(), contentType, name, activity.id)) {
                        is SuccessResult -> SuccessResult(MediaItem2(uploaded.value, contentType, name))
                        is Failure -> uploaded
                    }
                }
            }
        }.awaitAll() }

        if (uploads.any { (it as? Failure)?.value == UploadFailure.FileTooLarge }) {
            // One failure event, and nothing is posted.
            activitySender.responseChannel.trySend(event)
            val tooLarge = ErrorCode.PAYLOAD_TOO_LARGE
            Failure(message = tooLarge.message.orEmpty(), value = tooLarge)
        } else {
            val mediaItems = uploads.mapNotNull { upload ->
                when (upload) {
                    is SuccessResult -> upload.value
                    else -> {
                        activitySender.responseChannel.trySend(event)
                        null
                    }
                }
            }
            when (val posted = repository.postActivity(context = accountId, activity = activity,
                conversationId = activity.conversationId, phoneNumberId = contactId, directNumberId = phoneNumberId,
                mediaItems = mediaItems)) {
                is SuccessResult -> {
                    activitySender.requestChannel.trySend(event)
                    posted
                }
                is Failure -> {
                    activitySender.responseChannel.trySend(event)
                    posted
                }
            }
        }
    } catch (throwable: TimeoutCancellationException) {
        // A subclass of CancellationException, so caught first: a timeout becomes a failure.
        AppLogger.logWarningException(throwable)
        activitySender.responseChannel.trySend(event)
        Failure(throwable = throwable, message = "Error when trying to send activity")
    } catch (throwable: CancellationException) {
        AppLogger.logWarningException(throwable)
        throw throwable
    } catch (throwable: Throwable) {
        AppLogger.logErrorWithDefaults(message = "Error when trying to send activity", exception = throwable)
        activitySender.responseChannel.trySend(event)
        Failure(throwable = throwable, message = "Error when trying to send activity")
    }
}
