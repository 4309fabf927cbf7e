/*
 * Runs the sync jobs that belong to one phone number, which is passed in as the PHONE_NUMBER_ID
 * input string. It asks the scheduler to enqueue the selected-number conversations sync. It then
 * builds scheduled-messages and labels requests whose unique names and tags end with that id. Each
 * request is enqueued with KEEP while holding the scheduler's monitor. A missing id fails the work
 * without enqueueing anything.
 */
package com.telmelia.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.telmelia.logging.performance.measureAction
import unnamed.AppLogger

internal class SyncPhoneNumberDataWorker(
    context: Context,
    private val workerParams: WorkerParameters,
    private val syncRemoteManager: SyncWorkScheduler,
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result = measureAction(name = "SyncPhoneNumberDataWorker_doWork") {
        // The id arrives only through input data, so this worker relies on its enqueuer to set
        // PHONE_NUMBER_ID; getString returns null when the key is absent.
        val phoneNumberId = workerParams.inputData.getString("PHONE_NUMBER_ID")
        if (phoneNumberId != null) {
            AppLogger.logDebug(message = "SyncPhoneNumberDataWorker: Started") {
                put("context", it.name)
                put("PHONE_NUMBER_ID", phoneNumberId)
            }
            syncRemoteManager.enqueueSyncSelectedPhoneNumberConversationsWorker(phoneNumberId)

            synchronized(syncRemoteManager) {
                AppLogger.logDebug(message = "Enqueueing scheduled messages sync worker started")
                // Suffixing the id makes the unique name per number: for id "42" the name is
                // SYNC_SCHEDULED_MESSAGES_WORKER_42. Different numbers can then sync side by side,
                // while repeats for the same number are deduplicated.
                val tag = "SYNC_SCHEDULED_MESSAGES_WORKER_" + phoneNumberId
                val workManager = syncRemoteManager.workManager
                val workerRequest = OneTimeWorkRequestBuilder<SyncScheduledMessagesWorker>()
                    .addTag("SYNC_REMOTE_JOBS")
                    .addTag(tag)
                    .setInputData(
                        workDataOf(
                            "PHONE_NUMBER_ID" to phoneNumberId,
                        ),
                    )
                    .build()
                // KEEP drops this request if work with the same per-number name is already pending
                // or running.
                workManager.enqueueUniqueWork(
                    tag,
                    ExistingWorkPolicy.KEEP,
                    workerRequest,
                )
            }
            synchronized(syncRemoteManager) {
                AppLogger.logDebug(message = "Enqueueing selected phone number labels sync worker started")
                val tag = "SYNC_SELECTED_PHONE_NUMBER_LABELS_WORKER_" + phoneNumberId
                val workManager = syncRemoteManager.workManager
                val workerRequest = OneTimeWorkRequestBuilder<SyncSelectedPhoneNumberLabelsWorker>()
                    .addTag("SYNC_REMOTE_JOBS")
                    .addTag(tag)
                    .setInputData(
                        workDataOf(
                            "PHONE_NUMBER_ID" to phoneNumberId,
                        ),
                    )
                    .build()
                workManager.enqueueUniqueWork(
                    tag,
                    ExistingWorkPolicy.KEEP,
                    workerRequest,
                )
            }

            AppLogger.logDebug(message = "SyncPhoneNumberDataWorker: Finished") {
                put("context", it.name)
                put("PHONE_NUMBER_ID", phoneNumberId)
            }
            Result.success()
        } else {
            AppLogger.logError(message = "No phone number when syncing phone number data")
            // Failure here is terminal for this request, since returning failure does not schedule
            // a retry.
            Result.failure()
        }
    }
}
