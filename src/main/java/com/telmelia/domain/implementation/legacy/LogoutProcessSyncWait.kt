/*
 * Cancels the tagged sync jobs, then polls every 250 ms, re-querying their state, until every job
 * reports a finished state.
 */
package com.telmelia.domain.implementation.legacy

import androidx.work.WorkManager
import kotlinx.coroutines.delay
import unnamed.AppLogger

internal suspend fun waitForSyncRemoteJobs(workManagerRepository: WorkManager) {
    workManagerRepository.cancelAllWorkByTag("SYNC_REMOTE_JOBS")
    var workInfos = workManagerRepository.getWorkInfosByTag("SYNC_REMOTE_JOBS")
    // get() runs only after isDone is true, so it never blocks the coroutine.
    while (workInfos.isDone.not() || workInfos.get().any { !it.state.isFinished }) {
        AppLogger.debug("LogoutProcess -> Waiting for sync remote jobs to finish")
        delay(250)
        if (workInfos.isDone) workInfos = workManagerRepository.getWorkInfosByTag("SYNC_REMOTE_JOBS")
    }
}
