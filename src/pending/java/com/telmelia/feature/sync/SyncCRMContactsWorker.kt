package com.telmelia.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import be.SyncCRMContactsRequest
import be.SyncCRMContactsUseCase
import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.ServiceContext
import com.telmelia.logging.performance.measureAction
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
        AppLogger.logInfo("Syncing CRM contacts started") { attachContext(logContext) }
        // Only Success maps to Result.success(); any Failure is logged as an error and returns
        // Result.failure().
        return when (syncCRMContactsUseCase.invokeWithDefaults(SyncCRMContactsRequest)) {
            is SuccessResult<*> -> {
                AppLogger.logInfo("Syncing CRM contacts finished") { attachContext(logContext) }
                Result.success()
            }

            is Failure -> {
                AppLogger.logError("Syncing CRM contacts failed") { attachContext(logContext) }
                Result.failure()
            }
        }
    }
}
