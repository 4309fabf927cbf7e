/*
 * Background job that runs the contact suggestions sync use case once and maps its outcome to a
 * work result. doWork creates a LogContext for the action and runs syncContactSuggestions through
 * measureAction on that context. The start, failure and finish logs go through WorkerLogLambda,
 * which also receives the worker itself, while the success log uses LogLambda.
 */
package com.telmelia.feature.sync

import Vg.LogLambda
import Vg.WorkerLogLambda
import ae.SuggestionsSyncRequest
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import be.SyncContactSuggestionsUseCase
import com.telmelia.domain.api.usecase.execute
import com.telmelia.logging.context.ServiceContext
import com.telmelia.logging.performance.measureAction
import d4.WorkerFailure
import uc.CoroutineDispatchers
import uc.Failure
import uc.Success
import uh.LogConfig
import uh.LogContext
import wh.Logger

class SyncContactSuggestionsWorker(
    context: Context,
    private val workerParams: WorkerParameters,
    coroutineDispatchers: CoroutineDispatchers,
    private val syncContactSuggestionsUseCase: SyncContactSuggestionsUseCase,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val logConfig = LogConfig()
        val logContext = LogContext(
            ServiceContext.Operation.Action,
            "SyncContactSuggestionsWorker_doWork",
            null,
            logConfig,
        )

        return logContext.measureAction(::syncContactSuggestions)
    }

    private suspend fun syncContactSuggestions(logContext: LogContext): Result {
        Logger.log(2, "SyncContactSuggestionsWorker: Started", WorkerLogLambda(logContext, this, 0))
        return when (syncContactSuggestionsUseCase.execute(SuggestionsSyncRequest)) {
            is Success -> {
                Logger.log(2, "Successfully synced contact suggestions", LogLambda(logContext, 15))
                Result.success()
            }

            is Failure -> {
                Logger.logError("SyncContactSuggestionsWorker: Failed", null, WorkerLogLambda(logContext, this, 1), 2)
                // A failed sync does not throw; WorkerFailure() becomes the result.
                WorkerFailure()
            }
        }.also {
            Logger.log(
                2,
                "SyncContactSuggestionsWorker: Finished",
                WorkerLogLambda(logContext, this, 2),
            )
        }
    }
}
