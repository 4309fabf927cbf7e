/*
 * Reads an audio file's duration in milliseconds from its metadata with MediaMetadataRetriever and
 * wraps it as a success. It returns a failure when the value is missing or unparsable, or when any
 * error other than a non-timeout cancellation occurs.
 */
package com.telmelia.domain.implementation.usecase

import android.media.MediaMetadataRetriever
import com.telmelia.common.logger.logError
import fileduration.AudioDurationFailure
import fileduration.AudioDurationResult
import fileduration.AudioDurationSuccess
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

suspend fun readFileDuration(filePath: String): AudioDurationResult {
    val duration =
        try {
            val mediaMetadataRetriever = MediaMetadataRetriever()
            try {
                mediaMetadataRetriever.setDataSource(filePath)

                mediaMetadataRetriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    ?.toLong()
            } finally {
                // Runs in finally, so the retriever is released even when setDataSource or toLong
                // throws.
                mediaMetadataRetriever.release()
            }
        } catch (exception: TimeoutCancellationException) {
            exception.logError()
            null
        } catch (exception: CancellationException) {
            exception.logError()
            throw exception
        } catch (exception: Throwable) {
            exception.logError()
            null
        }

    return duration?.let(::AudioDurationSuccess) ?: AudioDurationFailure
}
