package com.telmelia.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telmelia.domain.api.inbox.usecase.SyncConversationsUseCase
import com.telmelia.domain.api.inbox.usecase.SyncConversationsUseCase.ConversationsType
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.logging.performance.measureAction
import unnamed.Failure
import unnamed.AppLogger
import unnamed.SuccessResult
import unnamed.SyncConversationsParams

internal class SyncTeamsConversationsWorker(
    context: Context,
    private val workerParams: WorkerParameters,
    private val syncConversationsUseCase: SyncConversationsUseCase,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = measureAction("SyncTeamsConversationsWorker_doWork") { serviceContext ->
        val directNumberId = inputData.getString("DIRECT_NUMBER_ID")
        // Logged before the null check, so the tags may carry a null directNumberId.
        AppLogger.logDebug("Syncing Team's Conversations: Started") { attachWorkerTags(serviceContext, workerParams); put("directNumberId", directNumberId) }

        // Without the DIRECT_NUMBER_ID input there is nothing to sync, so the run fails at once
        // without calling the use case.
        if (directNumberId == null) {
            AppLogger.logError("Syncing Team's Conversations: Skipped no directNumberId") { attachWorkerTags(serviceContext, workerParams) }
            // Returning from measureAction here skips the Finished log attached below.
            return@measureAction Result.failure()
        }

        val params = SyncConversationsParams(type = ConversationsType.Team, id = directNumberId)
        // Only the result type is used; whichever branch runs, `also` writes the Finished log
        // after it.
        when (syncConversationsUseCase.invokeWithDefaults(params)) {
            is SuccessResult<*> -> {
                AppLogger.logDebug("Syncing Team's Conversations: Succeeded") { attachWorkerTags(serviceContext, workerParams); put("directNumberId", directNumberId) }
                Result.success()
            }
            is Failure -> {
                AppLogger.logWarning("Syncing Team's Conversations: Failed") { attachWorkerTags(serviceContext, workerParams); put("directNumberId", directNumberId) }
                Result.failure()
            }
        }.also { AppLogger.logDebug("Syncing Team's Conversations: Finished") { attachWorkerTags(serviceContext, workerParams); put("directNumberId", directNumberId) } }
    }
}
