package com.telmelia.feature.sync

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telmelia.domain.api.usecase.invoke
import unnamed.ServiceContext.Operation
import com.telmelia.logging.performance.trackAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.AppLogger
import unnamed.Failure
import unnamed.LogConfig
import unnamed.NoParams
import unnamed.ServiceContext
import unnamed.Success
import com.telmelia.domain.implementation.workspace.usecase.SyncContactSettingsUseCase

@HiltWorker
internal class SyncContactSettingsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val syncContactSettingsUseCase: SyncContactSettingsUseCase
) : CoroutineWorker(context, workerParameters) {
    /**
     * trackAction supplies the ServiceContext as the lambda's receiver, which is passed on to
     * doWorkInternal.
     */
    override suspend fun doWork(): Result = trackAction(
        ServiceContext(
            operation = Operation.Action,
            name = "SyncContactSettingsWorker_doWork",
            null,
            logConfig = LogConfig()
        )
    ) {
        doWorkInternal(this)
    }

    private suspend fun doWorkInternal(serviceContext: ServiceContext): Result {
        AppLogger.logDebug("Syncing contact settings started") { serviceContext }
        // The use case gets no context here, so only this worker's own log lines carry it.
        return when (syncContactSettingsUseCase(NoParams)) {
            is Success -> {
                AppLogger.logDebug("Syncing contact settings finished") { serviceContext }
                Result.Success()
            }

            is Failure -> {
                AppLogger.logWarning("Syncing contact settings failed") { serviceContext }
                // A failed sync ends the work; no retry is requested.
                Result.Failure()
            }
        }
    }
}
