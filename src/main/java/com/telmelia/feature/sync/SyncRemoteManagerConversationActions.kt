package com.telmelia.feature.sync

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.workDataOf
import java.time.Duration

/**
 * A bulk conversation action for ConversationActionWorker (its input keys CONVERSATION_IDS and
 * ACTION) that runs once [delay] has passed, so that an undo can still cancel it
 * (cancelConversationActionWorker); one unique work per set of conversations. Holds the manager's
 * lock like its enqueue methods.
 */
fun SyncRemoteManager.enqueueConversationActionWorker(conversationIds: List<String>, action: String, delay: Duration) {
    synchronized(this) {
        val request = OneTimeWorkRequest.Builder(ConversationActionWorker::class.java).apply {
            addTag("SYNC_REMOTE_JOBS")
            addTag("CONVERSATION_ACTION_WORKER")
            setInitialDelay(delay)
            setInputData(workDataOf("CONVERSATION_IDS" to conversationIds.toTypedArray(), "ACTION" to action))
        }.build()
        workManager.enqueueUniqueWork(conversationActionWorkName(conversationIds), ExistingWorkPolicy.REPLACE, request)
    }
}

fun SyncRemoteManager.cancelConversationActionWorker(conversationIds: List<String>) {
    synchronized(this) {
        workManager.cancelUniqueWork(conversationActionWorkName(conversationIds))
    }
}

/** One unique work item per set of conversations, so an undo cancels exactly what was enqueued. */
private fun conversationActionWorkName(conversationIds: List<String>) = "CONVERSATION_ACTION_WORKER_${conversationIds.joinToString(",")}"
