/*
 * Uploads file content through the storage data source and reduces the response to one URL, or to
 * a failure whose value is an UploadFailure. Both uploadFile overloads run the same two steps:
 * take the first resource URL from a successful response, then rewrite any failure's value as
 * FileTooLarge or General. The class keeps no state apart from the injected data source.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.common.StorageResourceType
import com.telmelia.data.api.repository.StorageRepository.UploadFailure

import okio.Path

import unnamed.ErrorCode
import unnamed.Failure
import unnamed.KtorStorageRemoteDataSource
import unnamed.ServiceContext
import unnamed.StorageRemoteDataSource
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseResult

/**
 * Uploads files to storage and maps upload-specific errors.
 */
class StorageUploader(
    val storage: StorageRemoteDataSource,
) {
    /**
     * Returns the URL of the first resource in the upload response; storage must actually be a
     * KtorStorageRemoteDataSource, since the cast below throws otherwise.
     */
    suspend fun uploadFile(
        context: ServiceContext,
        resourceType: StorageResourceType,
        folder: Path,
        uploadUrl: String,
        fileContent: String,
    ): UseCaseResult<String> {
        // An empty resources list makes the method return a General failure right here, skipping
        // the remapping step below, so that failure keeps no throwable from the data source.
        val mapped: UseCaseResult<String> = when (
            val result = (storage as KtorStorageRemoteDataSource).uploadFile(context, resourceType, folder, uploadUrl, fileContent)
        ) {
            is Failure -> result
            is Success -> SuccessResult(
                result.value.resources.firstOrNull()?.url
                    ?: return Failure(message = "Storage response contained no resources", value = UploadFailure.General)
            )
        }
        // Only an ErrorCode whose code is exactly "PAYLOAD_TOO_LARGE" becomes FileTooLarge. Every
        // other failure, including one with a null errorCode, becomes General, and throwable,
        // message and logLevel carry over unchanged.
        return when (mapped) {
            is Failure -> Failure(
                mapped.throwable,
                mapped.message,
                if ((mapped.value as ErrorCode?)?.code == "PAYLOAD_TOO_LARGE") UploadFailure.FileTooLarge else UploadFailure.General,
                mapped.logLevel,
            )
            else -> mapped
        }
    }

    /**
     * Gives the same results as the overload above for the same inputs, because its body repeats
     * the same call and the same mapping.
     */
    suspend fun uploadFile(
        context: ServiceContext,
        resourceType: StorageResourceType,
        folder: Path,
        uploadUrl: String,
        fileContent: String,
        label: String,
    ): UseCaseResult<String> {
        // label is not forwarded to the data source
        val mapped: UseCaseResult<String> = when (
            val result = (storage as KtorStorageRemoteDataSource).uploadFile(context, resourceType, folder, uploadUrl, fileContent)
        ) {
            is Failure -> result
            is Success -> SuccessResult(
                result.value.resources.firstOrNull()?.url
                    ?: return Failure(message = "Storage response contained no resources", value = UploadFailure.General)
            )
        }
        // For example, a failure whose ErrorCode has code "TIMEOUT" comes back as General with its
        // original message.
        return when (mapped) {
            is Failure -> Failure(
                mapped.throwable,
                mapped.message,
                if ((mapped.value as ErrorCode?)?.code == "PAYLOAD_TOO_LARGE") UploadFailure.FileTooLarge else UploadFailure.General,
                mapped.logLevel,
            )
            else -> mapped
        }
    }
}
