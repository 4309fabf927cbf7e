/*
 * Runs a blocklist sync as a WorkManager job: doWork builds a ServiceContext and runs
 * doWorkInternal inside Performance.trackAction, which calls the injected use case once with
 * NoParams and maps its outcome to a WorkManager Result. Start and finish are logged through
 * WorkerTagsConfigurator2 built from the context and this worker, while the outcome messages
 * attach the context directly.
 */
package com.telmelia.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.ServiceContext.Operation
import com.telmelia.logging.performance.Performance
import unnamed.AppLogger
import unnamed.Failure
import unnamed.NoParams
import unnamed.ServiceContext
import unnamed.LogConfig
import unnamed.SuccessResult
import unnamed.ViewFinderMarker
import unnamed.WorkerTagsConfigurator2

class SyncBlockedNumbersWorker(
    context: Context,
    private val workerParameters: WorkerParameters,
    private val fetchBlocklistUseCase: ViewFinderMarker,
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        val serviceContext = ServiceContext(
            Operation.Action,
            "SyncBlockedNumbersWorker_doWork",
            null,
            LogConfig(),
        )
        return Performance.trackAction(serviceContext) {
            doWorkInternal(it)
        }
    }

    private suspend fun doWorkInternal(serviceContext: ServiceContext): Result {
        AppLogger.logDebug("SyncBlockedNumbersWorker: Started", logWriter = WorkerTagsConfigurator2(serviceContext, this, 0))

        // The result is matched by type only, so nothing from a Failure reaches the log, and
        // because the when has no else it compiles only while these two cases cover every result.
        val result = when (fetchBlocklistUseCase.invokeWithDefaults(NoParams)) {
            is SuccessResult<*> -> {
                AppLogger.logDebug("Successfully synced blocked numbers") { attachContext(serviceContext) }
                Result.success()
            }

            is Failure -> {
                AppLogger.logWarning("Failed to sync blocked numbers") { attachContext(serviceContext) }
                Result.failure()
            }
        }

        // The stored result lets this finish log run after either outcome.
        AppLogger.logDebug("SyncBlockedNumbersWorker: Finished", logWriter = WorkerTagsConfigurator2(serviceContext, this, 1))
        return result
    }
}
