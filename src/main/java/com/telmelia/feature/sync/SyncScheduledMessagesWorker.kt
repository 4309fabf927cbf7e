/*
 * Syncs scheduled messages for one phone number as a WorkManager coroutine job, taking the id from
 * the PHONE_NUMBER_ID input data key. doWork wraps doWorkInternal in measureAction, which supplies
 * the ServiceContext used in every log call. If the id is missing, the job fails before the use
 * case is reached. Otherwise the id is wrapped in PhoneNumberId and then ValueBox, and the use
 * case's result becomes success or failure.
 */
package com.telmelia.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.logging.performance.measureAction
import unnamed.AppLogger
import unnamed.Failure
import unnamed.ServiceContext
import unnamed.PhoneNumberId
import unnamed.SuccessResult
import com.telmelia.domain.implementation.inbox.usecase.SyncScheduledMessagesUseCase
import unnamed.ValueBox
import unnamed.SyncWorkerRequestBuilder

public class SyncScheduledMessagesWorker(
    context: Context,
    private val workerParams: WorkerParameters,
    private val syncScheduledMessagesUseCase: SyncScheduledMessagesUseCase,
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result =
        measureAction("SyncScheduledMessagesWorker_doWork") { operationContext ->
            doWorkInternal(operationContext)
        }

    private suspend fun doWorkInternal(operationContext: ServiceContext): Result {
        val phoneNumberId = inputData.getString("PHONE_NUMBER_ID")
        AppLogger.debug("Syncing scheduled messages: Started", tags = SyncWorkerRequestBuilder(operationContext, this, phoneNumberId, 0))

        // By this point the Started line has already been logged with a null id. This return skips
        // both the use case and the Finished log, and the warning carries the WorkManager work id
        // in place of a phone number id.
        if (phoneNumberId == null) {
            AppLogger.warn("Syncing scheduled messages: Skipped because phone number id is missing") {
                mapOf("context" to operationContext, "workId" to workerParams.id)
            }
            return Result.failure()
        }

        // Any Failure ends the work with no retry. Success and failure both log "Finished".
        return when (syncScheduledMessagesUseCase.invokeWithDefaults(ValueBox(PhoneNumberId(phoneNumberId)))) {
            is SuccessResult<*> -> Result.success()
            is Failure -> {
                AppLogger.warn("Syncing scheduled messages: Failed", tags = SyncWorkerRequestBuilder(operationContext, this, phoneNumberId, 1))
                Result.failure()
            }
        }.also {
            AppLogger.info("Syncing scheduled messages: Finished", tags = SyncWorkerRequestBuilder(operationContext, this, phoneNumberId, 2))
        }
    }
}
