/*
 * Runs the capability sync as a WorkManager background job, inside a Performance-tracked action
 * whose ServiceContext is passed to doWorkInternal. That context goes to the use case and into
 * every log call. The use case outcome becomes a WorkManager Result: SuccessResult gives success
 * and Failure gives failure. Start and finish markers are logged around the call.
 */
package com.telmelia.feature.sync

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.ServiceContext.Operation
import com.telmelia.logging.performance.Performance
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.AppLogger
import unnamed.Failure
import unnamed.LogConfig
import unnamed.EmptySerializer
import unnamed.ServiceContext
import unnamed.SuccessResult
import com.telmelia.domain.implementation.workspace.usecase.SyncCapabilitiesUseCase
import unnamed.SyncTagsInitializer

@HiltWorker
internal class SyncCapabilitiesWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted private val workerParameters: WorkerParameters,
    private val syncCapabilitiesUseCase: SyncCapabilitiesUseCase
) : CoroutineWorker(context, workerParameters) {
    /**
     * trackAction wraps the run so one ServiceContext covers it; the lambda receives that context
     * as its argument.
     */
    override suspend fun doWork(): Result = Performance.trackAction(
        ServiceContext(
            operation = Operation.Action,
            name = "SyncCapabilitiesWorker_doWork",
            null,
            logConfig = LogConfig()
        )
    ) {
        doWorkInternal(it)
    }

    private suspend fun doWorkInternal(serviceContext: ServiceContext): Result {
        AppLogger.logDebug("SyncCapabilities: Started", logWriter = SyncTagsInitializer(serviceContext, this, 0))
        // The when is an expression with no else branch, so it compiles only while SuccessResult
        // and Failure cover every outcome the use case can return.
        return when (syncCapabilitiesUseCase.invokeWithDefaults(EmptySerializer.INSTANCE, serviceContext)) {
            is SuccessResult<*> -> {
                AppLogger.logDebug("Successfully synced capabilities") { attachContext(serviceContext) }
                Result.success()
            }

            is Failure -> {
                AppLogger.logWarning("Failed to sync capabilities") { attachContext(serviceContext) }
                Result.Failure()
            }
        }.also {
            // Sitting in also, the finish marker is logged after either branch. It is skipped if
            // the use case throws, because the exception leaves before also runs.
            AppLogger.logDebug("SyncCapabilities: Finished", logWriter = SyncTagsInitializer(serviceContext, this, 1))
        }
    }
}
