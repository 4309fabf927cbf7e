package com.telmelia.domain.implementation.legacy

import androidx.work.WorkManager
import kotlinx.coroutines.delay
import unnamed.AppLogger

/**
 * Loads the status of the "SYNC_REMOTE_JOBS" work and polls every 250 ms
 * until that status future is done.
 */
suspend fun waitForSyncRemoteJobs(workManagerProvider: () -> WorkManager) {
    val workManager = workManagerProvider()
    // The tagged work is cancelled, then its status is loaded.
    workManager.cancelAllWorkByTag("SYNC_REMOTE_JOBS")
    val future = workManager.getWorkInfosByTag("SYNC_REMOTE_JOBS")

    // The loop has no time limit and exits only once the future completes. It logs a warning on
    // every 250 ms pass.
    while (future.isDone.not()) {
        AppLogger.logWarning("PostLogoutUseCase -> Waiting for sync remote jobs to finish")
        delay(250L)
    }
}
