/*
 * Runs a registration profile sync as a WorkManager coroutine job. doWork wraps doWorkInternal in
 * measureAction, which supplies the ServiceContext used by every log call. doWorkInternal calls
 * the use case once with EmptySerializer.INSTANCE as its input. It maps a SuccessResult to
 * Result.success() and a Failure to Result.failure(), so a failed sync is never reported as
 * Result.retry().
 */
package com.telmelia.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.logging.performance.measureAction
import unnamed.AppLogger
import unnamed.EmptySerializer
import unnamed.Failure
import unnamed.ServiceContext
import unnamed.SuccessResult
import com.telmelia.domain.implementation.workspace.usecase.SyncRegistrationProfileUseCase
import unnamed.SyncRemoteJobConfigurer2

public class SyncRegistrationProfileWorker(
    context: Context,
    private val workerParams: WorkerParameters,
    private val syncRegistrationProfileUseCase: SyncRegistrationProfileUseCase,
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result =
        measureAction("SyncRegistrationProfileWorker_doWork") { operationContext ->
            doWorkInternal(operationContext)
        }

    private suspend fun doWorkInternal(operationContext: ServiceContext): Result {
        AppLogger.debug("SyncRegistrationProfileWorker: Started", tags = SyncRemoteJobConfigurer2(operationContext, this, 0))
        return when (syncRegistrationProfileUseCase.invokeWithDefaults(EmptySerializer.INSTANCE)) {
            is SuccessResult<*> -> Result.success()
            is Failure -> {
                AppLogger.warn("Failed to sync registration profile") {
                    mapOf("context" to operationContext)
                }
                Result.failure()
            }
        }.also {
            AppLogger.debug("SyncRegistrationProfileWorker: Finished", tags = SyncRemoteJobConfigurer2(operationContext, this, 1))
        }
    }
}
