/*
 * Asks Firebase Messaging to delete the push token and logs the attempt. Failures are logged and
 * swallowed, and only a non-timeout cancellation is rethrown.
 */
package com.telmelia.network.ktor.datasource

import com.google.firebase.messaging.FirebaseMessaging
import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import unnamed.AppLogger

suspend fun deleteFirebaseToken() {
    val result = try {
        AppLogger.logInfo("Deleting firebase token")
        Result.success(FirebaseMessaging.getInstance().deleteToken())
    } catch (e: TimeoutCancellationException) {
        AppLogger.logCancellation(e)
        Result.failure(e)
    } catch (e: CancellationException) {
        AppLogger.logCancellation(e)
        throw e
    } catch (e: Throwable) {
        AppLogger.log(throwable = e, level = LogLevel.ERROR)
        Result.failure(e)
    }
    // Each failure kept above is logged again here as an error.
    result.exceptionOrNull()?.let {
        AppLogger.logError(message = "Deleting firebase token failed", throwable = it)
    }
}
