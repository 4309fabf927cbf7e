package com.telmelia.feature.sync

import unnamed.ServiceContext
import ae.SuggestionsSyncRequest
import android.content.Context
import com.telmelia.domain.api.usecase.invokeWithDefaults
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import be.SyncIntegrationsUseCase
import com.telmelia.logging.performance.Performance
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.Failure
import unnamed.SuccessResult
import unnamed.AppLogger

/**
 * Context and WorkerParameters come from WorkManager through an assisted factory; only the use
 * case is injected from the Dagger graph.
 */
class SyncIntegrationsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val syncIntegrationsUseCase: SyncIntegrationsUseCase,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result =
        Performance.measureAction("SyncIntegrationsWorker_doWork") { logContext ->
            syncIntegrations(logContext)
        }

    private suspend fun syncIntegrations(logContext: ServiceContext): Result {
        AppLogger.i("Syncing integrations started") { attachContext(logContext) }
        return when (syncIntegrationsUseCase.invokeWithDefaults(SuggestionsSyncRequest)) {
            is SuccessResult<*> -> {
                AppLogger.i("Syncing integrations finished") { attachContext(logContext) }
                Result.success()
            }
            is Failure -> {
                AppLogger.e("Syncing integrations failed") { attachContext(logContext) }
                // A failure result, not a retry: WorkManager will not rerun this attempt, and work
                // chained after it is not started.
                Result.failure()
            }
        }
    }

}
