/*
 * Suspends the caller until a future built from the WorkManager's database and task executor for
 * "SYNC_REMOTE_JOBS" completes, logging a warning on every check. Only completion matters; the
 * future's result is never read.
 */
package com.telmelia.domain.implementation.legacy

import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import kotlinx.coroutines.delay
import unnamed.AppLogger
import unnamed.FutureAdapter
import unnamed.ItemClickHandler
import unnamed.OnReadyListener
import unnamed.ProviderSupplier
import unnamed.StatementBlock

/**
 * Loads the status of the "SYNC_REMOTE_JOBS" work and polls every 250 ms
 * until that status future is done.
 */
suspend fun waitForSyncRemoteJobs(workManagerProvider: ProviderSupplier<WorkManager>) {
    // The cast throws ClassCastException unless the provider supplies a WorkManagerImpl.
    val workManager = workManagerProvider() as WorkManagerImpl
    workManager.a("SYNC_REMOTE_JOBS")
    val workDatabase = workManager.workDatabase
    val taskExecutor = workManager.workTaskExecutor
    val statementBlock = StatementBlock("SYNC_REMOTE_JOBS", 28)
    val executor = taskExecutor.executor
    val itemClickHandler = ItemClickHandler(22, statementBlock, workDatabase)

    val onReady = OnReadyListener(
        executor,
        "loadStatusFuture",
        itemClickHandler,
        6
    )
    val future = FutureAdapter.createFuture(onReady)

    // delay suspends rather than blocks the thread; if the future never completes, this loop never
    // returns.
    while (future.isDone.not()) {
        AppLogger.logWarning("PostLogoutUseCase -> Waiting for sync remote jobs to finish")
        delay(250L)
    }
}
