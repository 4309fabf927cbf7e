/*
 * Runs one bulk conversation action as background work. It reads conversation ids and an action
 * key from the worker's input data, maps the key to a use-case action, and calls the bulk-action
 * use case once with both. SuccessResult becomes success and Failure becomes failure. Missing ids
 * or an unknown key fail the run before the use case is called. No path returns retry, so
 * WorkManager does not reschedule a failed run.
 */
package com.telmelia.feature.sync

import unnamed.Failure
import unnamed.SuccessResult
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telmelia.domain.api.inbox.usecase.PerformBulkConversationActionsUseCase
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.logging.performance.measureAction
import unnamed.BulkActionParams
import unnamed.ConversationId
import unnamed.ServiceContext
import unnamed.AppLogger

class ConversationActionWorker(
    context: Context,
    val workerParameters: WorkerParameters,
    private val performBulkConversationActionsUseCase: PerformBulkConversationActionsUseCase
) : CoroutineWorker(context, workerParameters) {
    /**
     * The run is wrapped in measureAction under a fixed name, which supplies the ServiceContext
     * that the log calls below attach.
     */
    override suspend fun doWork(): Result {
        return measureAction("ConversationActionWorker_doWork") {
            this.doWorkInternal(it)
        }
    }

    private suspend fun doWorkInternal(context: ServiceContext): Result {
        AppLogger.logDebug("ConversationActionWorker: Started") { attachWorkId(context, workerParameters) }

        // A missing CONVERSATION_IDS array becomes an empty list through orEmpty, so absent input
        // and an empty array take the same failure path. Each string is wrapped in ConversationId
        // as it stands.
        val conversationIds = workerParameters.inputData.getStringArray("CONVERSATION_IDS")
            ?.map { ConversationId(it) }
            .orEmpty()

        if (conversationIds.isEmpty()) {
            AppLogger.logError("No conversation ids when performing conversation actions")
            return Result.failure()
        }

        // The key must equal one of the four exact, case-sensitive strings below. A null key, as
        // when ACTION was never put into the input data, falls to else and fails the run.
        val actionKey = workerParameters.inputData.getString("ACTION")

        val action = when (actionKey) {
            "markAsDone" -> PerformBulkConversationActionsUseCase.Action.MarkAsDone
            "markAsOpen" -> PerformBulkConversationActionsUseCase.Action.MarkAsOpen
            "delete" -> PerformBulkConversationActionsUseCase.Action.Delete
            "blockSender" -> PerformBulkConversationActionsUseCase.Action.BlockSender
            else -> {
                AppLogger.logError("Unknown bulk conversation action: $actionKey")
                return Result.failure()
            }
        }

        // Only SuccessResult and Failure are matched. A failure from the use case ends the run
        // with Result.failure, not retry.
        return when (performBulkConversationActionsUseCase.invokeWithDefaults(
            params = BulkActionParams(
                conversationIds = conversationIds,
                action = action
            )
        )) {
            is SuccessResult<*> -> {
                AppLogger.logDebug("Successfully performed conversation actions") { attachContext(context) }
                Result.success()
            }
            is Failure -> {
                AppLogger.logWarning("Failed to perform conversation actions") { attachContext(context) }
                Result.failure()
            }
        }.also {
            // Because this log is attached with also, it runs after either result branch but not
            // after the early failure returns above.
            AppLogger.logDebug("ConversationActionWorker: Finished") { attachWorkId(context, workerParameters) }
        }
    }
}
