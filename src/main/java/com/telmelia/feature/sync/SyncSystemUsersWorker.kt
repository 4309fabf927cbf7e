/*
 * Runs a system-users sync as a background WorkManager job inside a measured action, mapping the
 * use case's success result to Result.success and its failure to Result.failure. Only failures are
 * logged, as a warning carrying the throwable and worker tags.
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
import com.telmelia.domain.implementation.workspace.usecase.SyncSystemUsersUseCase

internal class SyncSystemUsersWorker(
    context: Context,
    private val workerParams: WorkerParameters,
    private val syncSystemUsersUseCase: SyncSystemUsersUseCase,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = measureAction("SyncSystemUsersWorker_doWork") { serviceContext ->
        val result = syncSystemUsersUseCase.invokeWithDefaults(EmptySerializer.INSTANCE)

        // Success returns without any log line; the service context from measureAction is used
        // only for the failure tags, since the use case gets just the empty serializer.
        when (result) {
            is SuccessResult<*> -> Result.success()
            is Failure -> {
                Logger.logWarning("SyncSystemUsersWorker: Failed", result.throwable) { attachWorkerTags(serviceContext, workerParams) }
                Result.failure()
            }
        }
    }
}
