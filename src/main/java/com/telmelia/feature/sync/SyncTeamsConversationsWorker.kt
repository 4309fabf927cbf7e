/*
 * Syncs one team's conversations as a background WorkManager job, keyed by the DIRECT_NUMBER_ID
 * string in the worker's input data. doWork fails early without that id; otherwise it syncs with
 * team-type params and maps the use case result to Result.success or Result.failure. Its debug
 * logs are tagged with the id through the service context from measureAction.
 */
package com.telmelia.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telmelia.domain.api.inbox.usecase.SyncConversationsUseCase
import com.telmelia.domain.api.inbox.usecase.SyncConversationsUseCase.ConversationsType
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.logging.performance.measureAction
import unnamed.Failure
import unnamed.Logger
import unnamed.SuccessResult
import unnamed.SyncConversationsParams

internal class SyncTeamsConversationsWorker(
    context: Context,
    private val workerParams: WorkerParameters,
    private val syncConversationsUseCase: SyncConversationsUseCase,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = measureAction("SyncTeamsConversationsWorker_doWork") { serviceContext ->
        val directNumberId = inputData.getString("DIRECT_NUMBER_ID")
        Logger.logDebug("Syncing Team's Conversations: Started", 2) { attachTeamsConversationsTags(serviceContext, workerParams, directNumberId) }

        // A missing id returns failure straight out of the measureAction lambda, so neither the
        // use case nor the trailing Finished log runs, while the Started log above has already
        // fired with a null id.
        if (directNumberId == null) {
            Logger.logErrorWithDefaults("Syncing Team's Conversations: Skipped no directNumberId", attachTags = { shareWorkerTags(serviceContext, workerParams) })
            return@measureAction Result.failure()
        }

        // For example, input DIRECT_NUMBER_ID "42" yields params with type Team and id "42".
        val params = SyncConversationsParams(type = ConversationsType.Team, id = directNumberId)
        // The when is an expression whose Result is returned, and the .also after it logs Finished
        // after either branch without changing that result.
        when (syncConversationsUseCase.invokeWithDefaults(params)) {
            is SuccessResult<*> -> {
                Logger.logDebug("Syncing Team's Conversations: Succeeded", 2) { attachTeamsConversationsTags(serviceContext, workerParams, directNumberId) }
                Result.success()
            }
            is Failure -> {
                Logger.logWarningWithDefaults("Syncing Team's Conversations: Failed", attachTags = { attachTeamsConversationsTags(serviceContext, workerParams, directNumberId) })
                Result.failure()
            }
        }.also { Logger.logDebug("Syncing Team's Conversations: Finished", 2) { attachTeamsConversationsTags(serviceContext, workerParams, directNumberId) } }
    }
}
