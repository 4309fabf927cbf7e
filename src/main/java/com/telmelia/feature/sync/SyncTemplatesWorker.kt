/*
 * Runs the template sync as a WorkManager coroutine job. doWork wraps the work in a Performance
 * measurement, which hands a ServiceContext to doWorkInternal. That method logs the start, calls
 * the use case with EmptySerializer.INSTANCE and that context, logs the finish and reports
 * success.
 */
package com.telmelia.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.logging.performance.Performance
import unnamed.AppLogger
import unnamed.EmptySerializer
import unnamed.ServiceContext
import com.telmelia.domain.implementation.workspace.usecase.SyncTemplatesUseCase

class SyncTemplatesWorker(
    context: Context,
    private val workerParams: WorkerParameters,
    private val syncTemplatesUseCase: SyncTemplatesUseCase
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = Performance.measureAction(
        "SyncTemplatesWorker_doWork"
    ) { serviceContext ->
        doWorkInternal(serviceContext)
    }

    private suspend fun doWorkInternal(serviceContext: ServiceContext): Result {
        AppLogger.info("SyncTemplates: Started") { attachWorkId(serviceContext, workerParams) }
        // The use case's return value is not inspected, so the job reports success whenever this
        // call returns without throwing.
        syncTemplatesUseCase.invokeWithDefaults(EmptySerializer.INSTANCE, serviceContext)
        AppLogger.info("SyncTemplates: Finished") { attachWorkId(serviceContext, workerParams) }
        return Result.success()
    }
}
