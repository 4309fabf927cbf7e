package com.telmelia.feature.sync

import ae.SuggestionsSyncRequest
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import be.SyncContactSuggestionsUseCase
import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.ServiceContext
import com.telmelia.logging.performance.measureAction
import unnamed.CoroutineDispatchers
import unnamed.Failure
import unnamed.SuccessResult
import unnamed.LogConfig
import unnamed.AppLogger

class SyncContactSuggestionsWorker(
    context: Context,
    private val workerParams: WorkerParameters,
    coroutineDispatchers: CoroutineDispatchers,
    private val syncContactSuggestionsUseCase: SyncContactSuggestionsUseCase,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val logConfig = LogConfig()
        val logContext = ServiceContext(
            ServiceContext.Operation.Action,
            "SyncContactSuggestionsWorker_doWork",
            null,
            logConfig,
        )

        // measureAction calls syncContactSuggestions with a ServiceContext and returns its Result.
        return logContext.measureAction(::syncContactSuggestions)
    }

    private suspend fun syncContactSuggestions(logContext: ServiceContext): Result {
        AppLogger.logInfo("SyncContactSuggestionsWorker: Started") { attachWorkerTags(logContext, workerParams) }
        // Success yields Result.success(); Failure is logged as an error and yields
        // Result.failure().
        return when (syncContactSuggestionsUseCase.invokeWithDefaults(SuggestionsSyncRequest)) {
            is SuccessResult<*> -> {
                AppLogger.logInfo("Successfully synced contact suggestions") { attachContext(logContext) }
                Result.success()
            }

            is Failure -> {
                AppLogger.logError("SyncContactSuggestionsWorker: Failed") { attachWorkerTags(logContext, workerParams) }
                Result.failure()
            }
        }.also {
            AppLogger.logInfo("SyncContactSuggestionsWorker: Finished") { attachWorkerTags(logContext, workerParams) }
        }
    }
}
