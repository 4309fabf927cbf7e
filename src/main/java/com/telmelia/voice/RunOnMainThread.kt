/*
 * Runs a block on the calling thread while holding the provider's monitor, so two such blocks on
 * one provider don't run at once, and logs any failure by type before passing it on.
 */
package com.telmelia.voice

import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import unnamed.AppLogger

internal fun TwilioAndroidVoipProvider.runOnMainThread(block: () -> Unit) {
  synchronized(this) {
    val result: Result<Unit> =
      runCatching {
        block()
      }.onFailure { error ->
        when (error) {
          is TimeoutCancellationException -> {
            // TimeoutCancellationException subclasses CancellationException, so this branch must
            // stay first; the error is still rethrown by getOrThrow.
            AppLogger.logWarningException(error)
          }

          is CancellationException -> {
            AppLogger.logWarningException(error)
            throw error // Re-throw cancellation
          }

          else -> {
            AppLogger.logException(throwable = error, level = LogLevel.ERROR)
          }
        }
      }
    result.getOrThrow()
  }
}
