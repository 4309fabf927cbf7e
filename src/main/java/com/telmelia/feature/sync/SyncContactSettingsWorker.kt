/*
 * Runs the contact-settings sync as a WorkManager background job inside a Performance-tracked
 * action. That action's ServiceContext is passed into doWorkInternal and attached to each log
 * entry. The use case gets only the empty input. A SuccessResult becomes a successful WorkManager
 * Result and a Failure becomes a failed one, each logged first.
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
import com.telmelia.domain.implementation.workspace.usecase.SyncContactSettingsUseCase

@HiltWorker
internal class SyncContactSettingsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val syncContactSettingsUseCase: SyncContactSettingsUseCase
) : CoroutineWorker(context, workerParameters) {
    /**
     * trackAction supplies the ServiceContext as the lambda's argument, which is passed on to
     * doWorkInternal.
     */
    override suspend fun doWork(): Result = Performance.trackAction(
        ServiceContext(
            operation = Operation.Action,
            name = "SyncContactSettingsWorker_doWork",
            null,
            logConfig = LogConfig()
        )
    ) {
        doWorkInternal(it)
    }

    private suspend fun doWorkInternal(serviceContext: ServiceContext): Result {
        // This entry is logged before the use case runs, so a start entry with no matching
        // finished or failed entry means the use case threw.
        AppLogger.logDebug("Syncing contact settings started") { attachContext(serviceContext) }
        // A SuccessResult of any type parameter counts as success and its payload is ignored. A
        // Failure ends the work as failed, with no retry requested here.
        return when (syncContactSettingsUseCase.invokeWithDefaults(EmptySerializer.INSTANCE)) {
            is SuccessResult<*> -> {
                AppLogger.logDebug("Syncing contact settings finished") { attachContext(serviceContext) }
                Result.success()
            }

            is Failure -> {
                AppLogger.logWarning("Syncing contact settings failed") { attachContext(serviceContext) }
                Result.Failure()
            }
        }
    }
}
