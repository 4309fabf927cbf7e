/*
 * Runs a subscription sync as a background WorkManager job, with the whole run wrapped in one
 * measured action whose service context feeds both the use case and the log tags. doWork logs a
 * start and calls the sync use case with an empty serializer. It then turns a success result into
 * Result.success, and a failure into Result.failure after logging the failure's throwable as a
 * warning.
 */
package com.telmelia.feature.sync

import unnamed.EmptySerializer
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.logging.performance.measureAction
import unnamed.Failure
import unnamed.Logger
import unnamed.SuccessResult
import com.telmelia.domain.implementation.workspace.usecase.SyncSubscriptionUseCase

internal class SyncSubscriptionWorker(
    context: Context,
    private val workerParams: WorkerParameters,
    private val syncSubscriptionUseCase: SyncSubscriptionUseCase,
) : CoroutineWorker(context, workerParams) {

    /**
     * Syncs the subscription and reports the outcome as the work result.
     */
    override suspend fun doWork(): Result = measureAction("SyncSubscriptionWorker_doWork") { serviceContext ->
        Logger.logInfoWithDefaults("SyncSubscription: Started", attachTags = { shareWorkerTags(serviceContext, workerParams) })

        val result = syncSubscriptionUseCase.invokeWithDefaults(EmptySerializer.INSTANCE, serviceContext)
        when (result) {
            is SuccessResult<*> -> {
                Logger.logInfoWithDefaults("SyncSubscription: Finished", attachTags = { shareWorkerTags(serviceContext, workerParams) })
                Result.success()
            }
            is Failure -> {
                Logger.logWarning("SyncSubscription: Failed", result.throwable) { shareWorkerTags(serviceContext, workerParams) }
                // Failure is reported rather than retry, so WorkManager does not rerun this job on
                // its own after a failed sync.
                Result.failure()
            }
        }
    }
}
