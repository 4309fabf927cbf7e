package com.telmelia.feature.sync

import Vg.LogLambda
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import be.SyncCRMContactsRequest
import be.SyncCRMContactsUseCase
import com.telmelia.domain.api.usecase.execute
import unnamed.ServiceContext
import com.telmelia.logging.performance.measureAction
import d4.WorkerFailure
import unnamed.Failure
import unnamed.SuccessResult
import unnamed.LogConfig
import unnamed.AppLogger

class SyncCRMContactsWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val syncCRMContactsUseCase: SyncCRMContactsUseCase,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val logConfig = LogConfig()
        val logContext = ServiceContext(
            ServiceContext.Operation.Action,
            "SyncCRMContactsWorker_doWork",
            null,
            logConfig,
        )
        // measureAction calls syncCRMContacts with a ServiceContext and returns its Result.
        return logContext.measureAction(::syncCRMContacts)
    }

    private suspend fun syncCRMContacts(logContext: ServiceContext): Result {
        // Written before the use case runs, so the finished or failed entry always comes after it.
        AppLogger.log(2, "Syncing CRM contacts started", LogLambda(logContext, 7))
        // Only Success maps to Result.success(); any Failure is logged as an error and returns
        // WorkerFailure().
        return when (syncCRMContactsUseCase.execute(SyncCRMContactsRequest)) {
            is SuccessResult<*> -> {
                AppLogger.log(2, "Syncing CRM contacts finished", LogLambda(logContext, 8))
                Result.success()
            }

            is Failure -> {
                AppLogger.logError("Syncing CRM contacts failed", null, LogLambda(logContext, 9), 2)
                WorkerFailure()
            }
        }
    }
}
