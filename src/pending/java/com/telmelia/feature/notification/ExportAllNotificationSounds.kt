/*
 * Exports each notification sound on the IO dispatcher when the SDK level is 29 or higher, and
 * does nothing below that. Failures are logged, not thrown, and only cancellation other than a
 * timeout reaches the caller.
 */
package com.telmelia.feature.notification

import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import unnamed.AppLogger

suspend fun NotificationSoundExporter.exportAllNotificationSounds() {
    withContext(Dispatchers.IO) {
        val result = try {
            // Sounds are only exported on Android 10 (API 29) and above.
            if (sdkInt >= 29) {
                // Sounds are exported one at a time, in order. An exception from one ends the
                // loop, so the later sounds are not exported.
                for (notificationSound in notificationSounds) {
                    exportNotificationSound(notificationSound)
                }
            }
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            // This comes before the broader CancellationException catch because a timeout is a
            // subtype of it, so a timeout is logged and swallowed rather than rethrown.
            AppLogger.logCancellation(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            // Cancellation must keep propagating to the caller.
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.log(throwable = e, level = LogLevel.ERROR)
            Result.failure(e)
        }
        result.exceptionOrNull()?.let {
            AppLogger.error("NotificationSoundExporter -> Failed to export notification sounds", it)
        }
    }
}
