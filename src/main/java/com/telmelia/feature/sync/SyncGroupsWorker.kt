/*
 * Runs a group sync as a WorkManager background job. measureAction wraps doWorkInternal under a
 * fixed action name and provides the ServiceContext for logs. doWorkInternal invokes the groups
 * use case once with EmptySerializer.INSTANCE, then converts SuccessResult or Failure into the
 * work Result returned to WorkManager.
 */
package com.telmelia.feature.sync

import unnamed.EmptySerializer
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.logging.performance.measureAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.AppLogger
import unnamed.Failure
import unnamed.ServiceContext
import unnamed.SuccessResult
import com.telmelia.domain.implementation.workspace.usecase.SyncGroupsUseCase

class SyncGroupsWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted private val workerParameters: WorkerParameters,
    private val syncGroupsUseCase: SyncGroupsUseCase
) : CoroutineWorker(appContext, workerParameters) {

    /**
     * Whatever doWorkInternal returns passes through measureAction unchanged as this job's Result.
     */
    override suspend fun doWork(): Result = measureAction("SyncGroupsWorker_doWork") { serviceContext ->
        doWorkInternal(serviceContext)
    }

    private suspend fun doWorkInternal(serviceContext: ServiceContext): Result {
        AppLogger.i("SyncGroupsWorker: Started") { serviceContext.withWorkerParameters(workerParameters) }

        // Success maps to Result.success(). Failure logs its throwable as a warning and maps to
        // Result.failure(), which WorkManager treats as final and does not retry.
        val workResult = when (val result = syncGroupsUseCase.invokeWithDefaults(EmptySerializer.INSTANCE)) {
            is SuccessResult<*> -> {
                AppLogger.i("Successfully synced groups") { attachContext(serviceContext) }
                Result.success()
            }
            is Failure -> {
                AppLogger.w("SyncGroupsWorker: Failed", result.throwable) {
                    serviceContext.withWorkerParameters(workerParameters)
                }
                Result.failure()
            }
        }
        // This is reached on both branches, so every run logs Finished after its outcome.
        AppLogger.i("SyncGroupsWorker: Finished") { serviceContext.withWorkerParameters(workerParameters) }
        return workResult
    }
}
