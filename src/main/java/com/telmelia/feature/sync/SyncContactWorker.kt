/*
 * Syncs a single contact in the background. doWork reads the contact id from the work's input
 * data, runs SyncContactUseCase inside a Performance-tracked action, and turns the outcome into a
 * WorkManager Result.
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
import unnamed.Failure
import unnamed.LogConfig
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SyncContactInput
import com.telmelia.domain.implementation.workspace.usecase.SyncContactUseCase

@HiltWorker
internal class SyncContactWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val syncContactUseCase: SyncContactUseCase
) : CoroutineWorker(context, workerParameters) {
    override suspend fun doWork(): Result = Performance.trackAction(
        ServiceContext(
            operation = Operation.Action,
            name = "SyncContactWorker_doWork",
            null,
            logConfig = LogConfig()
        )
    ) {
        // The !! makes a missing CONTACT_ID key throw instead of syncing. On a Failure, the value
        // returned by retryOrFail becomes the result of doWork.
        when (syncContactUseCase.invokeWithDefaults(SyncContactInput(inputData.getString("CONTACT_ID")!!))) {
            is SuccessResult<*> -> Result.success()
            is Failure -> retryOrFail()
        }
    }
}
