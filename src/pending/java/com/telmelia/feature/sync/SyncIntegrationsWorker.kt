/*
 * WorkManager coroutine worker that runs the integrations sync use case once inside a timed
 * PerformanceLogger action. A Success from the use case is logged and turned into a successful
 * work result, and a Failure is logged as an error and turned into a failed one. Context and
 * worker parameters are assisted arguments given when the worker is created, while the use case
 * comes from Dagger injection.
 */
package com.telmelia.feature.sync

import ae.SuggestionsSyncRequest
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import be.SyncIntegrationsUseCase
import com.telmelia.logging.performance.PerformanceLogger
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import uc.Failure
import uc.Success
import uh.LogContext
import wh.Logger

class SyncIntegrationsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val syncIntegrationsUseCase: SyncIntegrationsUseCase,
) : CoroutineWorker(context, workerParams) {

    /**
     * measureAction supplies the log context that each log call below attaches, so all sync
     * messages share one measured action.
     */
    override suspend fun doWork(): Result =
        PerformanceLogger.measureAction("SyncIntegrationsWorker_doWork") { logContext ->
            syncIntegrations(logContext)
        }

    private suspend fun syncIntegrations(logContext: LogContext): Result {
        Logger.i("Syncing integrations started") { logContext }
        // The when has no else branch, so the use case's result must be either Success or Failure.
        // Failure maps to Result.failure() rather than retry(), so WorkManager does not reschedule
        // a failed sync.
        return when (syncIntegrationsUseCase(SuggestionsSyncRequest)) {
            is Success -> {
                Logger.i("Syncing integrations finished") { logContext }
                Result.success()
            }
            is Failure -> {
                Logger.e("Syncing integrations failed") { logContext }
                Result.failure()
            }
        }
    }

}
