/*
 * Builds the list of attachments to send, each paired with a public URL. Attachments the checker
 * reports as not yet uploaded each get a signed URL fetched and their content uploaded
 * concurrently, with progress sent to the informer. Attachments it reports as uploaded keep their
 * name as the public URL. Any thrown error except a plain cancellation is logged and turns the
 * whole result into UploadUrlsFailed, while a plain cancellation propagates to the caller.
 */
package com.telmelia.domain.implementation.usecase

import android.net.Uri
import attachment.Attachment
import attachment.UploadAttachment
import com.telmelia.common.logger.Logger
import fetch.FetchSuccess
import io.UploadedUrlChecker
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import naming.uploadName
import network.ExceptionResult
import network.NetworkResponse
import progress.ProgressInformer
import progress.UploadProgress
import request.SignedUrlRequest
import service.UploadUrlService
import session.UploadSession
import storage.ObjectCreator
import upload.UploadUrlsFailed
import upload.UploadUrlsPrepared
import upload.UploadUrlsResult

internal suspend fun getAttachmentUploadUrlsUseCase(
    attachments: List<Attachment>,
    photoFilter: UploadedUrlChecker,
    service: UploadUrlService,
    objectCreator: ObjectCreator,
    progressInformer: ProgressInformer,
    signedUrlRequest: SignedUrlRequest,
    filePath: String
): UploadUrlsResult = coroutineScope {
    val result: Result<UploadUrlsPrepared> = try {
        // The checker is asked again for the second list, so each attachment lands in exactly one
        // list only if its answer stays the same between the two calls.
        val automaticallySelectedItems = attachments.filter { !photoFilter.isUploaded(it.name) }
        // The nested scope makes an exception from one upload cancel its siblings and rethrow into
        // the surrounding try; an attachment whose URL fetch or upload gives null is dropped by
        // filterNotNull instead of failing the batch.
        val automatedUploadUrls = coroutineScope {
            automaticallySelectedItems.map { attachment ->
                async {
                    getUploadUrl(
                        attachment,
                        service,
                        objectCreator,
                        progressInformer,
                        signedUrlRequest.session,
                        filePath
                    )?.let { publicUrl ->
                        UploadAttachment(
                            attachmentId = attachment.id,
                            name = uploadName(attachment),
                            type = attachment.type,
                            publicUrl = publicUrl
                        )
                    }
                }
            }
                .awaitAll()
        }
        val optimizedAttachments = automatedUploadUrls.filterNotNull()
        val manuallySelectedItems = attachments.filter { photoFilter.isUploaded(it.name) }

        val upscaledAttachments = manuallySelectedItems.map {
            UploadAttachment(
                attachmentId = it.id,
                name = uploadName(it),
                type = it.type,
                publicUrl = it.name
            )
        }

        // Already-uploaded entries come first, then the newly uploaded ones in their input order,
        // since filter and awaitAll keep order.
        Result.success(UploadUrlsPrepared(upscaledAttachments + optimizedAttachments))
    } catch (e: TimeoutCancellationException) {
        Logger.logException(e)
        Result.failure(e)
    } catch (e: CancellationException) {
        Logger.logException(e)
        // Rethrowing keeps cancellation flowing to the caller instead of turning it into an
        // ordinary failure.
        throw e
    } catch (exception: Throwable) {
        Logger.logException(exception)
        Result.failure(exception)
    }
    result
        .onFailure { Logger.error("Error when preparing attachment upload urls", it) }
        .getOrNull() ?: UploadUrlsFailed
}

private suspend fun getUploadUrl(
    attachment: Attachment,
    service: UploadUrlService,
    objectCreator: ObjectCreator,
    progressInformer: ProgressInformer,
    session: UploadSession,
    filePath: String
): String? {
    val attachmentUri = Uri.parse(attachment.name)
    val signedUrl = service.getUploadUrl(attachment.type)
    // Any fetch result other than success skips this attachment without raising an error.
    if (signedUrl !is FetchSuccess) return null
    var maxDownloaded = 0
    // Only a rate above the highest seen so far is reported, so progress never goes backwards:
    // rates 10, 30, 20, 40 inform 10, 30 and 40.
    val requestBody = objectCreator.createRequestBody(attachmentUri, attachment.type) { currentRate: Int ->
        if (currentRate > maxDownloaded) {
            maxDownloaded = currentRate
            progressInformer.inform(
                UploadProgress(
                    currentRate = currentRate,
                    importAttachmentName = filePath,
                    attachmentUri = attachmentUri.toString()
                )
            )
        }
    }
    // The value of the block passed to measureAction becomes this function's result; an exception
    // result gives null, so the caller drops the attachment.
    return session.measureAction {
        when (objectCreator.upload(id, signedUrl.value, requestBody!!)) {
            // The public URL is the signed URL without its query part.
            is NetworkResponse.Success -> signedUrl.value.split("?").first()
            is ExceptionResult -> null
        }
    }
}
