/*
 * Restores the socket connection while the app is in the foreground. A background run returns
 * Result.failure(), so WorkManager does not reschedule it. A connected socket triggers a full
 * account data sync through SyncWorkScheduler and returns success. Otherwise the worker restarts
 * the socket and returns Result.retry(), so a later run repeats the foreground and connection
 * checks.
 */
package com.telmelia.feature.sync

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.trust.usecase.RestartSocketUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.EmptySerializer
import unnamed.ForegroundState
import unnamed.LifecycleStateTracker
import unnamed.ObserveSocketStatusUseCase2

@HiltWorker
class SocketReconnectionWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted private val workerParameters: WorkerParameters,
    private val syncRemoteManager: SyncWorkScheduler,
    private val backgroundForegroundObserver: LifecycleStateTracker,
    private val observeSocketStatusUseCase: ObserveSocketStatusUseCase2,
    private val restartSocketUseCase: RestartSocketUseCase,
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        AppLogger.logInfo("SocketReconnectionWorker -> Performing socket reconnection work") { "SocketReconnectionWorker" }

        if (backgroundForegroundObserver.state.value != ForegroundState.Foreground) {
            AppLogger.logInfo("SocketReconnectionWorker ->  App in background socket will reconnect when in foreground") { "workerId=$id" }
            return Result.failure()
        }

        // Only the first emitted status is read. If the flow completes without emitting,
        // firstOrNull gives null, which is handled the same as false.
        @Suppress("UNCHECKED_CAST")
        val isSocketOpened = (observeSocketStatusUseCase.observeWithContext(EmptySerializer.INSTANCE, null) as Flow<Boolean>).firstOrNull()
        if (isSocketOpened == true) {
            AppLogger.logInfo("Socket client is connected. Syncing all account data") { "workerId=$id" }
            syncRemoteManager.syncAllAccountData()
            return Result.success()
        }

        AppLogger.logWarning("SocketReconnectionWorker -> Socket not connected. Restarting socket client...") { "workerId=$id" }
        // The restart result is ignored; Result.retry() makes WorkManager run this worker again
        // later. That next run confirms the socket opened before syncing.
        restartSocketUseCase.invokeWithDefaults(EmptySerializer.INSTANCE)
        return Result.retry()
    }
}
