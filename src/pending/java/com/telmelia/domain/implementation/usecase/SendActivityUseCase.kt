/*
 * Sends a composed activity by saving it locally, uploading any attachments that are not yet
 * uploaded, then sending the activity with the resulting media list. onInvoke saves first to get a
 * local message id, hands off to sendActivity, and marks the activity failed whenever the outcome
 * is not Success. sendActivity turns timeouts and other non-cancellation errors into a Failed
 * outcome, reports sent or failed to the message tracker, and rethrows plain cancellation.
 * prepareUploadUrl gets an upload url, streams the attachment while reporting progress, and
 * returns the url without its query, or null.
 */
package com.telmelia.domain.implementation.usecase

import activity.ActivityInfo
import activity.SendActivityRequest
import attachment.Attachment
import com.telmelia.common.logger.Logger
import compose.ComposeInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import media.MediaRepository
import model.UploadedMedia
import outcome.Failed
import outcome.Outcome
import outcome.Success
import repository.ComposeRepository
import response.UploadFailed
import response.UploadSucceeded
import sending.SendingMessage
import sending.SendingMessageTracker
import sending.UploadProgress
import sending.UploadProgressTracker
import upload.RequestForUploadUseCase

fun sendActivityUseCase(
    mediaRepository: MediaRepository,
    messageRepository: SendingMessageTracker,
    conversationRepository: UploadProgressTracker,
    composeRepository: ComposeRepository,
    requestForUploadUseCase: RequestForUploadUseCase,
): SendActivityUseCase = object : SendActivityUseCase {
    override suspend fun onInvoke(params: ComposeInfo, request: SendActivityRequest): Outcome<*> {
        val activityInfo = request.activity
        // The id returned here is what the later send call receives as localMessageId.
        val localMessageId = composeRepository.saveActivity(params, request)
        val uiConversationId = composeRepository.getUiConversationId(activityInfo.conversationId)
        val result = sendActivity(
            params,
            mediaRepository,
            messageRepository,
            conversationRepository,
            composeRepository,
            request,
            requestForUploadUseCase,
            uiConversationId,
            localMessageId,
        )
        // Covers both a non-Success reply from the send call and the Failed built in sendActivity;
        // a rethrown cancellation skips this step.
        if (result !is Success<*>) {
            updateActivityStatusToFailed(composeRepository, uiConversationId, activityInfo.id)
        }
        return result
    }
}

private suspend fun sendActivity(
    params: ComposeInfo,
    mediaRepository: MediaRepository,
    messageRepository: SendingMessageTracker,
    conversationRepository: UploadProgressTracker,
    composeRepository: ComposeRepository,
    sendActivity: SendActivityRequest,
    requestForUploadUseCase: RequestForUploadUseCase,
    uiConversationId: String,
    localMessageId: String,
): Outcome<*> = coroutineScope {
    val activityInfo = sendActivity.activity
    // One tracker entry is reused for every onSent and onFailed call below.
    val activityItem = SendingMessage(
        uiConversationId = activityInfo.conversationId,
        activityId = activityInfo.id,
        shouldMarkConversationHasError = false,
    )
    // A timeout is reported as a failure; any other cancellation is rethrown.
    val sendResult = try {
        // Starts one async per attachment so uploads run concurrently. If one throws, its siblings
        // are cancelled and the error reaches the catch blocks below. awaitAll keeps attachment
        // order, and no attachments yields an empty list.
        val mediaResultVar = coroutineScope { sendActivity
            .attachments
            .map { attachment ->
                async {
                    val url = if (mediaRepository.isUploaded(attachment.uri)) {
                        attachment.uri
                    } else {
                        prepareUploadUrl(
                            composeRepository,
                            requestForUploadUseCase,
                            conversationRepository,
                            params,
                            activityInfo,
                            attachment,
                        )
                    }
                    // A null url from prepareUploadUrl throws here and is caught by the Throwable
                    // branch, so a failed upload ends as a Failed outcome.
                    UploadedMedia(url!!, attachment.name, attachment.mimeType())
                }
            }
            .awaitAll() }
        val result = composeRepository.sendActivity(
            composeInfo = params,
            activityInfo = activityInfo,
            uiConversationId = uiConversationId,
            conversationId = activityInfo.conversationId,
            localMessageId = localMessageId,
            body = mediaResultVar,
        )
        // A non-Success reply is still returned as the result, but is reported to the tracker as
        // failed.
        when (result) {
            is Success<*> -> messageRepository.onSent(activityItem)

            else -> messageRepository.onFailed(activityItem)
        }
        Result.success(result)
    } catch (exception: TimeoutCancellationException) {
        Logger.warn(exception)
        Result.failure(exception)
    } catch (exception: CancellationException) {
        Logger.warn(exception)
        throw exception
    } catch (exception: Throwable) {
        Logger.warn(exception)
        Result.failure(exception)
    }
    // Every caught failure is logged as an error and reported as failed.
    sendResult.exceptionOrNull()?.let { exception ->
        Logger.error("Error when trying to send activity", exception)
        messageRepository.onFailed(activityItem)
    }
    // On failure, the exception is wrapped in Failed instead of being thrown.
    sendResult.getOrNull() ?: Failed(sendResult.exceptionOrNull(), "Error when getting upload urls")
}

private suspend fun prepareUploadUrl(
    composeRepository: ComposeRepository,
    requestForUploadUseCase: RequestForUploadUseCase,
    conversationRepository: UploadProgressTracker,
    params: ComposeInfo,
    activityInfo: ActivityInfo,
    attachment: Attachment,
): String? {
    val uploadUrl = composeRepository.getUploadUrl(attachment)
    // Without an upload url it returns null, which makes the caller's null check throw.
    if (uploadUrl !is Success<String>) return null
    // For example, callbacks of 10, 10 and 25 report only 10 and 25.
    var lastProgress = 0
    val requestBody = attachment.toRequestBody { progress: Int ->
        // Only report progress that moved forward.
        if (progress > lastProgress) {
            lastProgress = progress
            conversationRepository.onProgress(UploadProgress(progress, activityInfo.id, attachment.uri))
        }
    }
    // The upload runs inside measureAction with params, and the id of the info it supplies goes to
    // the upload call.
    return measureAction(params) { info ->
        when (requestForUploadUseCase.upload(info.id, uploadUrl.value, requestBody!!)) {
            // The stored url is the upload url without its query string.
            is UploadSucceeded -> uploadUrl.value.split("?").first()
            is UploadFailed -> null
        }
    }
}

/**
 * Called only from onInvoke, after a non-Success outcome.
 */
private suspend fun updateActivityStatusToFailed(
    composeRepository: ComposeRepository,
    uiConversationId: String,
    activityId: String,
) {
    // The activity id comes first, then the ui conversation id.
    composeRepository.markActivityAsFailed(activityId, uiConversationId)
}
