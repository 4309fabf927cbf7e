package com.telmelia.domain.implementation.legacy

import com.telmelia.data.implementation.repository.StorageUploader
import com.telmelia.logging.logger.LogLevel
import unnamed.Failure
import unnamed.FileUploadParams
import unnamed.Loggers
import unnamed.RequestResult
import unnamed.Success
import unnamed.UploadFileCoroutineUseCase
import unnamed.UserAccountFilter

/**
 * Uploads a file for the current account; upload failures carry no details.
 */
class UploadFileUseCaseImpl(
    private val repository: StorageUploader,
) : UploadFileCoroutineUseCase {

    override suspend fun onInvoke(
        context: UserAccountFilter,
        params: FileUploadParams
    ): RequestResult<Unit> {
        val file = params.file
        val mimeType = params.mimeType
        val resourceType = params.resourceType
        val accountId = context.accountId
        // The stored filename is always the file's own name. No name is taken from the params.
        val filename = file.name
        return when (val result =
            repository.uploadFile(
                accountId = accountId,
                fileType = resourceType,
                file = file,
                mimeType = mimeType,
                filename = filename
            )) {
            is Failure -> {
                // The failure value is dropped to Unit, so callers cannot tell upload errors
                // apart. The log level, throwable and message are carried over unchanged.
                Failure(
                    value = Unit,
                    logLevel = result.logLevel,
                    throwable = result.throwable,
                    message = result.message
                )
            }
            is Success -> result
        }
    }


    override val dependencies: Set<Any?>
        get() = emptySet()

    override val name: String
        get() = "UploadFileUseCase"

    override fun getDefaultParams(params: FileUploadParams): Map<String, Any> {
        return emptyMap()
    }

    override fun getLogLevel(): LogLevel {
        return Loggers.current.coroutineUseCaseLogLevel
    }
}
