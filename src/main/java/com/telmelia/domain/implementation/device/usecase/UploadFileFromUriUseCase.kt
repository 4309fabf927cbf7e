/*
 * Uploads a file named by a URI string by first copying it into the cache through the file
 * manager, then passing the copy and its MIME type to the legacy upload use case as a FILE
 * resource. The String result of that legacy call is returned unchanged, and either of two early
 * Failures stops the flow before any upload.
 */
package com.telmelia.domain.implementation.device.usecase

import com.telmelia.common.StorageResourceType
import com.telmelia.data.implementation.util.FileManagerImpl
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.legacy.UploadFileUseCaseImpl
import com.telmelia.logging.logger.LogLevel
import unnamed.AppLogger
import unnamed.Failure
import unnamed.FileUploadParams
import unnamed.FileUriParams
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

internal class UploadFileFromUriUseCase(
    private val fileStorageUtil: FileManagerImpl,
    private val legacyDataSource: UploadFileUseCaseImpl,
) : UseCase<FileUriParams, String> {

    override val name: String = "UploadFileFromUriUseCase"

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: FileUriParams
    ): UseCaseResult<String> {
        val uri = params.uri
        val resourceType = StorageResourceType.FILE
        // An empty URI fails at WARNING level before the cache is touched, so nothing is copied
        // for it.
        if (uri.isEmpty()) {
            AppLogger.logWarning("Cannot upload file from empty uri")
            return Failure(
                message = "Cannot upload file from empty uri",
                value = Unit,
                logLevel = LogLevel.WARNING,
            )
        }
        // A null result from the copy ends the call with a Failure at the default log level, so
        // the upload is never attempted.
        val fileDetails = fileStorageUtil.copyToCache(uri)
            ?: return Failure(
                message = "Cannot copy the file from picture uri : $uri",
                value = Unit,
            )
        val uploadParams = FileUploadParams(
            file = fileDetails.file,
            mimeType = fileDetails.mimeType,
            resourceType = resourceType
        )
        // The legacy use case runs with the caller's service context, and its result, success or
        // failure, becomes this use case's result.
        return legacyDataSource.invokeWithDefaults(
            uploadParams,
            context.serviceContext
        )
    }

}
