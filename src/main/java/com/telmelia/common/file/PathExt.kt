package com.telmelia.common.file

import com.telmelia.logging.logger.LogLevel
import ezvcard.VCard
import ezvcard.io.text.VCardReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import okio.Path
import unnamed.AppLogger
import unnamed.CoroutineDispatchers

/**
 * Runs the blocking file read on the IO dispatcher and turns every failure except plain
 * cancellation into a null result.
 */
suspend fun Path.toVCard(): VCard? = withContext(CoroutineDispatchers.IO) {
    val result: Result<VCard?> = try {
        Result.success(
            FileInputStream(toFile()).use { fileInputStream ->
                val reader = VCardReader(InputStreamReader(fileInputStream))
                reader.isCaretDecodingEnabled = true
                // Reads only the first vCard; a file that holds none yields null.
                reader.readNext()
            }
        )
    } catch (e: TimeoutCancellationException) {
        AppLogger.logCancellation(e)
        Result.failure(e)
    } catch (e: CancellationException) {
        AppLogger.logCancellation(e)
        throw e
    } catch (e: Throwable) {
        // Any other error, such as a missing file or malformed content, is logged at ERROR and
        // gives null.
        AppLogger.log(throwable = e, level = LogLevel.ERROR)
        Result.failure(e)
    }
    result.getOrNull()
}
