/*
 * Runs an alerts sync as a WorkManager job: doWork builds a ServiceContext and runs syncAlerts
 * inside Performance.trackAction, which calls SyncAlertsUseCase once with EmptySerializer.INSTANCE
 * and maps the outcome to a WorkManager Result. Each log call attaches the work id taken from the
 * stored workerParameters.
 */
package com.telmelia.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.ServiceContext.Operation
import com.telmelia.logging.performance.Performance
import unnamed.AppLogger
import unnamed.Failure
import com.telmelia.domain.implementation.workspace.usecase.SyncAlertsUseCase
import unnamed.EmptySerializer
import unnamed.ServiceContext
import unnamed.LogConfig
import unnamed.SuccessResult

class SyncAlertsWorker(
    context: Context,
    private val workerParameters: WorkerParameters,
    private val syncAlertsUseCase: SyncAlertsUseCase,
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        val serviceContext = ServiceContext(
            Operation.Action,
            "SyncAlertsWorker_doWork",
            null,
            LogConfig(),
        )
        return Performance.trackAction(serviceContext) {
            syncAlerts(it)
        }
    }

    private suspend fun syncAlerts(serviceContext: ServiceContext): Result {
        AppLogger.logDebug("SyncAlerts: Started") { attachWorkId(serviceContext, workerParameters) }

        // The finish message is logged only on success; a Failure logs just a warning, because the
        // result is matched by type without being bound.
        return when (syncAlertsUseCase.invokeWithDefaults(EmptySerializer.INSTANCE)) {
            is SuccessResult<*> -> {
                AppLogger.logDebug("SyncAlerts: Finished") { attachWorkId(serviceContext, workerParameters) }
                Result.success()
            }

            is Failure -> {
                AppLogger.logWarning("SyncAlerts: Failed") { attachWorkId(serviceContext, workerParameters) }
                // Result.failure() ends the job as failed, so WorkManager does not retry it.
                Result.failure()
            }
        }
    }
}
