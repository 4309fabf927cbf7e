/*
 * Uploads a conversation's local attachments concurrently through StorageUploader and passes
 * network-URI attachments through with their URI as the URL. Both lists are joined into a
 * SuccessResult. An unexpected error is logged and returned as a Failure, while ordinary
 * cancellation is rethrown.
 */
package com.telmelia.domain.implementation.legacy

import android.net.Uri
import com.telmelia.common.StorageResourceType
import com.telmelia.data.implementation.repository.StorageUploader
import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import unnamed.AppLogger
import unnamed.Failure
import unnamed.LocalAttachment
import unnamed.SuccessResult
import unnamed.UploadAttachment
import unnamed.UriUtils
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.getFileName
import unnamed.isNetworkUri

/**
 * Uploaded local attachments come first, then network ones. For [local A, web B, local C] with
 * both uploads succeeding the result is [A, C, B]; if C's upload fails it is [A, B].
 */
internal suspend fun getAttachmentUploadUrlsUseCase(
    attachments: List<LocalAttachment>,
    uploadContextCopy: UriUtils,
    repository: StorageUploader,
    uploadRequest: UseCaseContext,
    conversationId: String
): UseCaseResult<List<UploadAttachment>> = coroutineScope {
    val result = try {
        val localFiles = attachments.filterNot { isNetworkUri(Uri.parse(it.uri)) }
        // A failed upload returns null and is dropped, but an exception in one async (such as a
        // null file) cancels its siblings and reaches the catch below.
        val mediaUploads = coroutineScope { localFiles.map { attachment ->
            async { uploadAttachment(repository, uploadRequest, attachment, conversationId) }
        }.awaitAll() }.filterNotNull()
        val webAttachments = attachments.filter { isNetworkUri(Uri.parse(it.uri)) }
            .map { attachment ->
                UploadAttachment(
                    id = attachment.id,
                    name = attachment.getFileName(),
                    type = attachment.type,
                    url = attachment.uri
                )
            }
        Result.success(mediaUploads + webAttachments)
    } catch (e: TimeoutCancellationException) {
        // TimeoutCancellationException subclasses CancellationException, so this clause must come
        // first to turn a timeout into a Failure rather than rethrow it.
        AppLogger.logCancellation(e)
        Result.failure(e)
    } catch (e: CancellationException) {
        AppLogger.logCancellation(e)
        throw e
    } catch (e: Throwable) {
        AppLogger.log(throwable = e, level = LogLevel.ERROR)
        Result.failure(e)
    }

    result.fold(
        onSuccess = {
            SuccessResult(it)
        },
        onFailure = { error ->
            AppLogger.logError("Error when preparing attachment upload urls", error)
            Failure(error, error.message.orEmpty(), Unit)
        }
    )
}

/**
 * A repository Failure becomes null, and a SuccessResult becomes an UploadAttachment whose url is
 * the uploader's returned value.
 */
private suspend fun uploadAttachment(
    repository: StorageUploader,
    uploadRequest: UseCaseContext,
    attachment: LocalAttachment,
    mimeType: String
): UploadAttachment? {
    return when (val uploadResult = repository.uploadFile(
        context = uploadRequest.serviceContext,
        resourceType = StorageResourceType.MESSAGE_MEDIA,
        folder = attachment.file!!,
        uploadUrl = attachment.type,
        fileContent = attachment.getFileName(),
        label = mimeType,
    )) {
        is Failure -> {
            // Do not fail the whole upload if one of the attachments fails to upload
            null
        }
        is SuccessResult -> UploadAttachment(
            id = attachment.id,
            name = attachment.getFileName(),
            type = attachment.type,
            url = uploadResult.value
        )
    }
}
