/*
 * Syncs the activities of one conversation as a WorkManager background job. doWork runs
 * doWorkInternal inside measureAction, which supplies the ServiceContext used for logging. The
 * conversation id is read from the work input data under CONVERSATION_ID and wrapped in
 * ConversationId and SyncConversationActivitiesParams. It is then passed to the use case, whose
 * outcome is mapped to success or failure.
 */
package com.telmelia.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.logging.performance.measureAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.AppLogger
import unnamed.ConversationId
import unnamed.Failure
import unnamed.ServiceContext
import unnamed.SuccessResult
import com.telmelia.domain.api.inbox.usecase.SyncConversationActivitiesUseCase
import unnamed.SyncConversationActivitiesParams

class SyncConversationActivitiesWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted private val workerParameters: WorkerParameters,
    private val syncConversationActivitiesUseCase: SyncConversationActivitiesUseCase
) : CoroutineWorker(appContext, workerParameters) {

    override suspend fun doWork(): Result =
        measureAction("SyncConversationActivitiesWorker_doWork") { serviceContext ->
            doWorkInternal(serviceContext)
        }

    private suspend fun doWorkInternal(serviceContext: ServiceContext): Result {
        // getString yields null when the key is absent or not a String. In that case the job fails
        // at once, with no log lines and no use case call. An empty id is not rejected here.
        val conversationId = workerParameters.inputData.getString(CONVERSATION_ID)
            ?: return Result.failure()

        AppLogger.i("Syncing Conversation_$conversationId: Started") {
            serviceContext.withWorkerParameters(workerParameters)
        }

        // Only the result type is checked here. The Failure branch logs no throwable, and its
        // Result.failure() is not retried by WorkManager.
        val workResult = when (
            syncConversationActivitiesUseCase.invokeWithDefaults(SyncConversationActivitiesParams(ConversationId(conversationId)))
        ) {
            is SuccessResult<*> -> {
                AppLogger.i("Successfully synced conversation activities") { attachContext(serviceContext) }
                Result.success()
            }
            is Failure -> {
                AppLogger.w("Failed to sync conversation activities") { attachContext(serviceContext) }
                Result.failure()
            }
        }

        // The id is embedded in both the Started and Finished messages so that the two lines of
        // one run can be matched up.
        AppLogger.i("Syncing Conversation_$conversationId: Finished") {
            serviceContext.withWorkerParameters(workerParameters)
        }
        return workResult
    }

    companion object {
        /**
         * This is the input data key under which whoever enqueues the work must store the
         * conversation id as a String.
         */
        const val CONVERSATION_ID = "CONVERSATION_ID"
    }
}
