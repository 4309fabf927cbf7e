package com.telmelia.feature.sync

import Vg.LogLambda
import Vg.WorkerLogLambda
import ae.SuggestionsSyncRequest
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import be.SyncContactSuggestionsUseCase
import com.telmelia.domain.api.usecase.execute
import unnamed.ServiceContext
import com.telmelia.logging.performance.measureAction
import d4.WorkerFailure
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
        AppLogger.log(2, "SyncContactSuggestionsWorker: Started", WorkerLogLambda(logContext, this, 0))
        // Success yields Result.success(); Failure is logged as an error and yields
        // WorkerFailure().
        return when (syncContactSuggestionsUseCase.execute(SuggestionsSyncRequest)) {
            is SuccessResult<*> -> {
                AppLogger.log(2, "Successfully synced contact suggestions", LogLambda(logContext, 15))
                Result.success()
            }

            is Failure -> {
                AppLogger.logError("SyncContactSuggestionsWorker: Failed", null, WorkerLogLambda(logContext, this, 1), 2)
                WorkerFailure()
            }
        }.also {
            AppLogger.log(
                2,
                "SyncContactSuggestionsWorker: Finished",
                WorkerLogLambda(logContext, this, 2),
            )
        }
    }
}
