/*
 * Reads a media file's duration on the IO dispatcher within a five-second timeout and wraps it in
 * a UseCaseResult. A read error, timeout or missing value becomes a logged Failure, while other
 * cancellations propagate.
 */
package com.telmelia.domain.implementation.legacy

import android.media.MediaMetadataRetriever
import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeout
import unnamed.AppLogger
import unnamed.Failure
import unnamed.SuccessResult
import unnamed.UseCaseResult

public suspend fun getFileDurationUseCase(filePath: String): UseCaseResult<Long> {
    val result = try {
        Result.success(
            MediaMetadataRetriever().use { retriever ->
                withTimeout(5.seconds) {
                    // runInterruptible lets the timeout interrupt the blocking setDataSource call.
                    runInterruptible(Dispatchers.IO) {
                    retriever.setDataSource(filePath)
                    val duration = retriever.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_DURATION
                    )
                    // A missing key gives success(null), which the second branch below handles,
                    // and a non-numeric string throws and becomes a failure.
                    duration?.toLong()
                    }
                }
            }
        )
    } catch (e: TimeoutCancellationException) {
        // This is a subtype of CancellationException, so it is caught first to report the timeout
        // as a failure instead of cancelling the caller.
        AppLogger.logCancellation(e)
        Result.failure(e)
    } catch (e: CancellationException) {
        AppLogger.logCancellation(e)
        throw e
    } catch (e: Throwable) {
        AppLogger.log(throwable = e, level = LogLevel.WARNING)
        Result.failure(e)
    }
    return when {
        result.isFailure -> {
            val failureMessage = "GetFileDurationUseCase -> Failed to get duration for " +
                filePath
            AppLogger.logWarning(message = failureMessage, throwable = result.exceptionOrNull()) { filePath }
            Failure(message = "GetFileDurationUseCase -> Duration is null")
        }

        result.getOrNull() == null -> {
            AppLogger.logWarning(
                message = "GetFileDurationUseCase -> " + "Duration is null for " +
                    filePath
            ) { filePath }
            Failure(message = "GetFileDurationUseCase -> Duration is null")
        }

        else -> {
            // Only a success with a non-null value reaches this branch, so the !! cannot throw.
            SuccessResult(
                value = result.getOrNull()!!
            )
        }
    }
}
