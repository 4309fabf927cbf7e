/*
 * Runs a contact sync as a WorkManager background job. doWork wraps doWorkInternal in
 * measureAction under a fixed action name, and that lambda supplies the ServiceContext used by
 * every log call. doWorkInternal calls the sync use case once with EmptySerializer.INSTANCE as its
 * only input and maps the outcome to a work Result.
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
import unnamed.SyncContactsUseCase

class SyncContactsWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted private val workerParameters: WorkerParameters,
    private val syncContactsUseCase: SyncContactsUseCase
) : CoroutineWorker(appContext, workerParameters) {

    /**
     * The Result handed back to WorkManager is exactly what doWorkInternal returns; measureAction
     * only adds the measured scope around it.
     */
    override suspend fun doWork(): Result = measureAction("SyncContactsWorker_doWork") { serviceContext ->
        doWorkInternal(serviceContext)
    }

    private suspend fun doWorkInternal(serviceContext: ServiceContext): Result {
        AppLogger.i("SyncContacts: Started") { serviceContext.withWorkerParameters(workerParameters) }

        // A SuccessResult becomes Result.success() and a Failure becomes Result.failure() with its
        // throwable logged. WorkManager does not retry work that reports Result.failure().
        val workResult = when (val result = syncContactsUseCase.invokeWithDefaults(EmptySerializer.INSTANCE)) {
            is SuccessResult<*> -> {
                AppLogger.i("Successfully synced contacts") { attachContext(serviceContext) }
                Result.success()
            }

            is Failure -> {
                AppLogger.w("SyncContacts: Failed", result.throwable) {
                    serviceContext.withWorkerParameters(workerParameters)
                }
                Result.failure()
            }
        }
        // This runs after either branch, so Started and Finished bracket every run, whichever way
        // the sync ends.
        AppLogger.i("SyncContacts: Finished") { serviceContext.withWorkerParameters(workerParameters) }
        return workResult
    }
}
