/*
 * Uploads a file through the storage uploader for the context's service context. A successful
 * result is returned unchanged. A failure is rebuilt with Unit as its value, so callers keep its
 * log level, throwable and message but lose any failure detail.
 */
package com.telmelia.domain.implementation.legacy

import com.telmelia.data.implementation.repository.StorageUploader
import com.telmelia.logging.logger.LogLevel
import unnamed.Failure
import unnamed.FileUploadParams
import unnamed.LogLevelDefaults2
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

/**
 * Uploads a file for the current account; upload failures carry no details.
 */
class UploadFileUseCaseImpl(
    private val repository: StorageUploader,
) : UseCase<FileUploadParams, String> {

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: FileUploadParams
    ): UseCaseResult<String> {
        val file = params.file
        val mimeType = params.mimeType
        val resourceType = params.resourceType
        // The context's serviceContext is what gets passed as the uploader's context.
        val accountId = context.serviceContext
        val filename = file.name
        // The arguments are passed by name: the file goes to folder, the mime type to uploadUrl
        // and the file name to fileContent.
        return when (val result =
            repository.uploadFile(
                context = accountId,
                resourceType = resourceType,
                folder = file,
                uploadUrl = mimeType,
                fileContent = filename
            )) {
            is Failure -> {
                Failure(
                    value = Unit,
                    logLevel = result.logLevel,
                    throwable = result.throwable,
                    message = result.message
                )
            }
            else -> result
        }
    }

    override val name: String
        get() = "UploadFileUseCase"

    /**
     * This is read from the current defaults on each access.
     */
    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel
}
