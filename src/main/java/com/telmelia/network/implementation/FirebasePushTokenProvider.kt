/*
 * Fetches the Firebase Cloud Messaging token for the default app as a suspending call and returns
 * null instead of throwing when that fails. Each failure is first logged at a level chosen by its
 * type, then logged again with a fixed message. Only cancellation of the caller escapes, and it
 * skips the second log. A success message is logged only when a non-null token comes back.
 */
package com.telmelia.network.implementation

import com.google.firebase.messaging.FirebaseMessaging
import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.tasks.await
import unnamed.AppLogger

class FirebasePushTokenProvider {

    suspend fun get(): String? {
        return runCatching {
                // The lookup of the default app's instance is serialized on the class lock, and the
                // lock is released before the token is awaited.
                val messaging = FirebaseMessaging.getInstance()
                messaging.token.await()
            }
            .onFailure { throwable ->
                when (throwable) {
                    is TimeoutCancellationException -> {
                        // TimeoutCancellationException is a subclass of CancellationException, so
                        // this branch must stay first; a timeout is logged as a warning and
                        // becomes a null result instead of being rethrown.
                        AppLogger.logWarningException(throwable)
                    }

                    is CancellationException -> {
                        AppLogger.logWarningException(throwable)
                        // Cancellation of the calling coroutine must propagate.
                        throw throwable
                    }

                    else -> {
                        // Any other failure is logged at ERROR, and get() returns null.
                        AppLogger.logException(throwable = throwable, level = LogLevel.ERROR)
                    }
                }
            }
            .onFailure { exception ->
                AppLogger.logError(
                    message = "Getting firebase token failed",
                    throwable = exception
                )
            }
            .getOrNull()
            ?.also {
                AppLogger.logInfo("Firebase token retrieved successfully")
            }
    }
}
