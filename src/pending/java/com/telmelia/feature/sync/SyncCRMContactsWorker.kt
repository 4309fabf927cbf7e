/*
 * Background job that runs the CRM contact sync use case once and turns its outcome into a work
 * result. doWork builds a LogContext for the action and runs syncCRMContacts through measureAction
 * on that context. Each log line carries the context through a LogLambda.
 */
package com.telmelia.feature.sync

import Vg.LogLambda
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import be.SyncCRMContactsRequest
import be.SyncCRMContactsUseCase
import com.telmelia.domain.api.usecase.execute
import com.telmelia.logging.context.ServiceContext
import com.telmelia.logging.performance.measureAction
import d4.WorkerFailure
import uc.Failure
import uc.Success
import uh.LogConfig
import uh.LogContext
import wh.Logger

class SyncCRMContactsWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val syncCRMContactsUseCase: SyncCRMContactsUseCase,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val logConfig = LogConfig()
        val logContext = LogContext(
            ServiceContext.Operation.Action,
            "SyncCRMContactsWorker_doWork",
            null,
            logConfig,
        )
        return logContext.measureAction(::syncCRMContacts)
    }

    private suspend fun syncCRMContacts(logContext: LogContext): Result {
        Logger.log(2, "Syncing CRM contacts started", LogLambda(logContext, 7))
        // Success gives Result.success(). Failure is logged as an error and mapped to
        // WorkerFailure(), so a failed sync ends the work without throwing.
        return when (syncCRMContactsUseCase.execute(SyncCRMContactsRequest)) {
            is Success -> {
                Logger.log(2, "Syncing CRM contacts finished", LogLambda(logContext, 8))
                Result.success()
            }

            is Failure -> {
                Logger.logError("Syncing CRM contacts failed", null, LogLambda(logContext, 9), 2)
                WorkerFailure()
            }
        }
    }
}
