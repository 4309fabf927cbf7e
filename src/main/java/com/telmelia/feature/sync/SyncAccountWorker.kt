/*
 * Runs an account sync as a WorkManager job: doWork builds a ServiceContext and runs
 * doWorkInternal inside Performance.trackAction, which calls the injected use case once and maps
 * its outcome to a WorkManager Result. The same context is passed to every log call.
 */
package com.telmelia.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.ServiceContext.Operation
import com.telmelia.logging.performance.Performance
import unnamed.AppEventListener
import unnamed.AppLogger
import unnamed.Failure
import unnamed.NoParams
import unnamed.ServiceContext
import unnamed.LogConfig
import unnamed.SuccessResult
import unnamed.SyncJobRequestConfigurer

class SyncAccountWorker(
    context: Context,
    private val workerParameters: WorkerParameters,
    private val syncAccountUseCase: AppEventListener,
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        val serviceContext = ServiceContext(
            Operation.Action,
            "SyncAccountWorker_doWork",
            null,
            LogConfig(),
        )
        return Performance.trackAction(serviceContext) {
            doWorkInternal(it)
        }
    }

    private suspend fun doWorkInternal(serviceContext: ServiceContext): Result {
        AppLogger.logDebug("SyncAccount: Started", logWriter = SyncJobRequestConfigurer(serviceContext, this, 0))
        // The when has no else branch, so it compiles only while SuccessResult and Failure cover
        // every result the use case can return.
        val result = when (val syncResult = syncAccountUseCase.invokeWithDefaults(NoParams)) {
            is SuccessResult<*> -> Result.success()

            is Failure -> {
                AppLogger.logError("Error Syncing Account", syncResult.throwable) { attachContext(serviceContext) }
                Result.failure()
            }
        }

        // This runs after either outcome, because the result is stored first and returned only
        // after this log.
        AppLogger.logDebug("SyncAccount: Finished", logWriter = SyncJobRequestConfigurer(serviceContext, this, 1))
        return result
    }
}
