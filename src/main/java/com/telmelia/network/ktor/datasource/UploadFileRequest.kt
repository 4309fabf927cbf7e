/*
 * Uploads one local file to remote storage as a streamed multipart request and turns the outcome
 * into a Success or a Failure. uploadFileRequest reads the file size and the part's content type
 * first, then sends the file in chunks from disk. Successes return at once, and exceptions that
 * carry no HTTP response are logged and returned as failures. Failures that do carry a response,
 * whether a ResponseException or an HttpErrorResult, go down one path: it logs the response,
 * decodes an ErrorCode from its body and returns it through withErrorCode.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.common.StorageResourceType
import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.StorageServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.append
import io.ktor.client.request.forms.formData
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import okio.FileSystem
import okio.Path
import okio.buffer
import okio.use
import com.telmelia.network.api.model.response.storage.StorageUploadResponse
import unnamed.AppLogger
import unnamed.ErrorCode
import unnamed.ErrorResult
import unnamed.Failure
import unnamed.ExceptionResult
import unnamed.HttpErrorResult
import unnamed.JsonConfigurator
import unnamed.KtorStorageRemoteDataSource
import unnamed.RequestResult
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.Success
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl
import unnamed.isStatusIn
import unnamed.HttpErrorDetails

/**
 * Needs a readable file at path, and clientConfig.remoteApi must be a StorageServiceImpl;
 * cancellation other than a timeout is rethrown rather than returned.
 */
internal suspend fun uploadFileRequest(
    scope: ServiceContext,
    path: Path,
    clientConfig: KtorStorageRemoteDataSource,
    resourceType: StorageResourceType,
    mimeType: String,
    fileName: String,
): RequestResult<StorageUploadResponse> {
    // The size goes into the multipart part's header; a missing file makes this call throw before
    // any request is sent.
    val fileMetadata = FileSystem.SYSTEM.metadata(path)
    // A mime type that cannot be parsed falls back to ContentType.Any
    val contentType =
        try {
            ContentType.parse(mimeType)
        } catch (e: TimeoutCancellationException) {
            // This catch must stay above the CancellationException one, because
            // TimeoutCancellationException is a subclass of it and would otherwise be rethrown.
            AppLogger.logCancellation(e)
            ContentType.Any
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.logAtLevel(throwable = e, level = LogLevel.ERROR)
            ContentType.Any
        }

    // A remoteApi of any other type makes this cast throw ClassCastException.
    val realClient = clientConfig.remoteApi as StorageServiceImpl
    // 413 is added to the statuses logged only as warnings, and withErrorCode maps it to
    // PAYLOAD_TOO_LARGE.
    val ignoredStatusCodes = listOf(413)
    // Each branch either returns now or yields a (response, throwable) pair for the shared error
    // handling in let below.
    return when (
        val result =
            realClient.uploadFiles(
                orgId = scope.id,
                resourceType = resourceType.value,
                content =
                    MultiPartFormDataContent(
                        formData {
                            append(
                                key = "files",
                                filename = fileName,
                                contentType = contentType,
                                size = fileMetadata.size,
                                bodyBuilder = {
                                    // One 64 KiB buffer is reused for every read; only the bytes
                                    // actually read are written.
                                    val buffer = ByteArray(65536)
                                    FileSystem.SYSTEM.source(path).buffer().use { source ->
                                        while (true) {
                                            // Returns up to 65536 bytes; a 150000-byte file is
                                            // written as 65536, 65536 and 18928 bytes before -1
                                            // ends the loop.
                                            val read = source.read(buffer)
                                            if (read == -1) break
                                            write(buffer, 0, read)
                                        }
                                    }
                                },
                            )
                        },
                    ),
            )
    ) {
        is SuccessResult -> {
            return Success(result.value)
        }

        is ExceptionResult ->
            when (val t = result.cause) {
                is ResponseException -> {
                    // Pairing the response with its exception sends ResponseException down the
                    // same logging path as HttpErrorResult.
                    t.response to t
                }

                else -> {
                    // Exceptions without an HTTP response cannot be logged with status or body, so
                    // only their message is logged.
                    AppLogger.logAtLevel(
                        message = "Network exception error=${t.message}",
                        throwable = t,
                        level = logLevelFor(t),
                    )
                    // A null exception message becomes an empty string.
                    return withErrorCode(Failure(
                        t,
                        t.message ?: "",
                    ))
                }
            }

        is HttpErrorResult -> result.response to result.cause
        else -> throw NoWhenBranchMatchedException()
    }.let { (response, throwable) ->
        val statusCode = response.status.value
        val method = response.requestMethod()
        val url = response.requestUrl()
        // For example, a 404 or 413 is logged at WARNING, while a 500 gets the level logLevelFor
        // picks for its throwable.
        val statusIsIgnored = response.isStatusIn(listOf(401, 403, 404) + ignoredStatusCodes)

        val logLevel = if (statusIsIgnored) LogLevel.WARNING else logLevelFor(throwable)
        // The body is read here for the log entry and read again below for decoding.
        val responseBody = response.bodyAsText()
        val errorBody = "Network error code=$statusCode, method= $method, url=$url, errorBody=$responseBody"
        AppLogger.logAtLevel(
            errorBody,
            throwable,
            logLevel,
            HttpErrorDetails(method, statusCode, url, responseBody),
        )

        val errorCode =
            try {
                // Lenient parsing lets an error body with unknown fields still yield an ErrorCode;
                // a body that is not an ErrorCode at all leaves errorCode null.
                Json(builderAction = JsonConfigurator(false)).decodeFromString(ErrorCode.serializer(), response.bodyAsText())
            } catch (e: TimeoutCancellationException) {
                AppLogger.logCancellation(e)
                null
            } catch (e: CancellationException) {
                AppLogger.logCancellation(e)
                throw e
            } catch (e: Throwable) {
                // A decode failure is only a warning, because the HTTP error itself has already
                // been logged.
                AppLogger.logAtLevel(throwable = e, level = LogLevel.WARNING)
                null
            }

        // withErrorCode replaces this ErrorResult with its ErrorCode, or with UNKNOWN when
        // decoding gave null and the status is not 413.
        return withErrorCode(Failure(
            message = errorBody,
            value = ErrorResult(statusCode, errorCode),
        ))
    }
}

// Replaces the error result by its error code; status 413 means the payload was too large
private fun withErrorCode(failure: Failure): Failure =
    Failure(throwable = failure.throwable, message = failure.message, value = when {
        (failure.value as ErrorResult<*>?)?.httpStatusCode == 413 -> ErrorCode.PAYLOAD_TOO_LARGE
        else -> (failure.value as ErrorResult<*>?)?.body as ErrorCode? ?: ErrorCode.UNKNOWN
    }, logLevel = failure.logLevel)
