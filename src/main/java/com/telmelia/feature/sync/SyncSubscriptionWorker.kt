package com.telmelia.feature.sync

import unnamed.EmptySerializer
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.logging.performance.measureAction
import unnamed.Failure
import unnamed.AppLogger
import unnamed.SuccessResult
import com.telmelia.domain.implementation.workspace.usecase.SyncSubscriptionUseCase
import unnamed.WorkerTagsAttacher

/**
 * Worker that runs the subscription sync once; the use case result decides the work result.
 */
internal class SyncSubscriptionWorker(
    context: Context,
    private val workerParams: WorkerParameters,
    private val syncSubscriptionUseCase: SyncSubscriptionUseCase,
) : CoroutineWorker(context, workerParams) {

    /**
     * Syncs the subscription and reports the outcome as the work result.
     */
    override suspend fun doWork(): Result = measureAction("SyncSubscriptionWorker_doWork") { serviceContext ->
        AppLogger.logInfo("SyncSubscription: Started", logWriter = WorkerTagsAttacher(serviceContext, this, 0))

        // The service context from measureAction is passed so the sync shares it with the logs
        // above and below.
        val result = syncSubscriptionUseCase.invokeWithDefaults(EmptySerializer.INSTANCE, serviceContext)
        when (result) {
            is SuccessResult<*> -> {
                AppLogger.logInfo("SyncSubscription: Finished", logWriter = WorkerTagsAttacher(serviceContext, this, 1))
                Result.success()
            }
            is Failure -> {
                AppLogger.logWarning("SyncSubscription: Failed", logWriter = WorkerTagsAttacher(serviceContext, this, 2), throwable = result.throwable)
                // Failure, not retry, so WorkManager ends this run without rescheduling it.
                Result.failure()
            }
        }
    }
}
