/*
 * Background coroutine worker that syncs public API contacts by calling the injected use case with
 * the PublicApiContactsSyncRequest value, with the run timed through PerformanceLogger. Success is
 * logged and reported as successful work, and Failure is logged as an error and reported as failed
 * work. Context and worker parameters are assisted arguments given at creation, while Dagger
 * injects the use case.
 */
package com.telmelia.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import be.PublicApiContactsSyncRequest
import be.SyncPublicApiContactsUseCase
import com.telmelia.logging.performance.PerformanceLogger
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import uc.Failure
import uc.Success
import uh.LogContext
import wh.Logger

class SyncPublicApiContactsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val syncPublicApiContactsUseCase: SyncPublicApiContactsUseCase,
) : CoroutineWorker(context, workerParams) {

    /**
     * The action name passed here labels the timing record, and the log context it yields is
     * threaded into every log line of the sync.
     */
    override suspend fun doWork(): Result =
        PerformanceLogger.measureAction("SyncPublicApiContactsWorker_doWork") { logContext ->
            syncPublicApiContacts(logContext)
        }

    private suspend fun syncPublicApiContacts(logContext: LogContext): Result {
        Logger.i("Syncing public API contacts started") { logContext }
        // PublicApiContactsSyncRequest is passed as a single shared value, not built per run.
        // Because failure() rather than retry() is returned, a failed contacts sync ends this work
        // without a retry from WorkManager.
        return when (syncPublicApiContactsUseCase(PublicApiContactsSyncRequest)) {
            is Success -> {
                Logger.i("Syncing public API contacts finished") { logContext }
                Result.success()
            }
            is Failure -> {
                Logger.e("Syncing public API contacts failed") { logContext }
                Result.failure()
            }
        }
    }

}
