/*
 * Runs as a WorkManager coroutine job that syncs the call labels of one phone number, read from
 * the PHONE_NUMBER_ID input. doWork times doWorkInternal through Performance, which supplies the
 * ServiceContext used in every log tag. No feature flag gates this sync, so a present id always
 * reaches SyncCallLabelsUseCase. Its SuccessResult or Failure then becomes the WorkManager Result.
 */
package com.telmelia.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.logging.performance.Performance
import unnamed.AppLogger
import unnamed.Failure
import unnamed.PhoneNumberId
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.ValueBox
import com.telmelia.domain.implementation.inbox.usecase.SyncCallLabelsUseCase
import unnamed.SyncPhoneNumberLabelsAction

class SyncSelectedPhoneNumberLabelsWorker(
  context: Context,
  private val workerParams: WorkerParameters,
  private val syncCallLabelsUseCase: SyncCallLabelsUseCase
) : CoroutineWorker(context, workerParams) {

  override suspend fun doWork(): Result {
    return Performance.measureAction("SyncSelectedPhoneNumberLabelsWorker_doWork") {
      doWorkInternal(it)
    }
  }

  private suspend fun doWorkInternal(actionContext: ServiceContext): Result {
    val inputData = workerParams.inputData
    val phoneNumberId = inputData.getString("PHONE_NUMBER_ID")

    AppLogger.debug("Syncing PhoneNumber's Labels: Started", tags = SyncPhoneNumberLabelsAction(actionContext, this, phoneNumberId, 0))
    // Without an id the work fails immediately and the use case is never called.
    if (phoneNumberId == null) {
      AppLogger.error("Syncing PhoneNumber's Labels: Skipped because phone number id is missing") {
        mapOf("context" to actionContext, "workerId" to id)
      }
      return Result.failure()
    }

    // The raw id string is wrapped first in PhoneNumberId and then in ValueBox to form the use
    // case's parameter.
    val result =
      when (syncCallLabelsUseCase.invokeWithDefaults(ValueBox(PhoneNumberId(phoneNumberId)))) {
        is SuccessResult<*> -> {
          AppLogger.debug("Syncing PhoneNumber's Labels: Succeeded", tags = SyncPhoneNumberLabelsAction(actionContext, this, phoneNumberId, 1))
          Result.success()
        }
        is Failure -> {
          // A Failure is logged as a warning and returned as Result.failure, not Result.retry, so
          // WorkManager will not run it again.
          AppLogger.warn("Syncing PhoneNumber's Labels: Failed", tags = SyncPhoneNumberLabelsAction(actionContext, this, phoneNumberId, 2))
          Result.failure()
        }
      }
    // This runs after either branch, so Finished is logged whatever the outcome.
    AppLogger.debug("Syncing PhoneNumber's Labels: Finished", tags = SyncPhoneNumberLabelsAction(actionContext, this, phoneNumberId, 3))
    return result
  }
}
