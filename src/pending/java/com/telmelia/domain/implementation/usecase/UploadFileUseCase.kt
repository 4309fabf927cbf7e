/*
 * Gets an upload URL from the repository for the given MIME type, uploads the file body to that
 * URL and returns the URL's location as a CopySuccess. If getting the URL fails, it returns
 * CopyFailure without uploading anything.
 */
package com.telmelia.domain.implementation.usecase

import java.io.File

import api.FileUploadApi
import com.telmelia.common.performance.PerformanceMonitor
import core.ErrorResult
import core.SuccessResult
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import outcome.CopyFailure
import outcome.CopySuccess
import repository.CommunicationRepository
import tracing.RequestContext

internal suspend fun CommunicationRepository.uploadFile(
    context: RequestContext,
    file: File,
    mimeType: String,
    uploadApi: FileUploadApi
) = when (val response = getUploadUrl(context, mimeType)) {
    is SuccessResult -> {
        // The location is taken from this URL as well, so a URL such as a/b?x=1 is stored as a/b.
        val uploadUrl = response.value

        // The upload is measured under a child RequestContext named for this step, and the block's
        // context supplies the trace id sent with the request.
        PerformanceMonitor.measure(RequestContext(context, "UploadFileUseCase_upload")) { uploadContext ->
            val body = file.asRequestBody(mimeType.toMediaType())
            uploadApi.upload(uploadContext.traceId, uploadUrl, body)
        }

        // The stored location is the upload URL without its query string.
        uploadUrl.split("?").firstOrNull()?.let { CopySuccess(it) } ?: CopyFailure
    }

    is ErrorResult -> CopyFailure
}
