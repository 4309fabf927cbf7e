/*
 * Logs a failed attempt to trigger the account data sync as an error, together with the Throwable;
 * it neither rethrows nor retries.
 */
package com.telmelia.domain.implementation.legacy

import unnamed.AppLogger

internal class SyncAccountDataFailureHandler {

    suspend operator fun invoke(error: Throwable) {
        AppLogger.logError(
            "$LOG_PREFIX -> failed to trigger sync account data.",
            error,
        )
    }

    companion object {
        private const val LOG_PREFIX = "AppForegroundSyncOrchestratorProcess"
    }
}
