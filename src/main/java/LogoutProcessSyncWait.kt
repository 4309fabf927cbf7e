package com.telmelia.domain.implementation.legacy

import androidx.work.WorkManager
import kotlinx.coroutines.delay
import unnamed.AppLogger

internal suspend fun waitForSyncRemoteJobs(workManagerRepository: WorkManager) {
    // Tagged work is cancelled first, then polled every 250 ms with no limit; callers bound it.
    workManagerRepository.cancelAllWorkByTag("SYNC_REMOTE_JOBS")
    val workInfos = workManagerRepository.getWorkInfosByTag("SYNC_REMOTE_JOBS")
    while (workInfos.isDone.not()) {
        AppLogger.debug("LogoutProcess -> Waiting for sync remote jobs to finish")
        delay(250)
    }
}
