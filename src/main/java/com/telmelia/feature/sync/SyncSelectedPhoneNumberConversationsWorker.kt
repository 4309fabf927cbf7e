/*
 * Runs as a WorkManager coroutine job that syncs the conversations of one phone number, whose id
 * arrives in the input data under PHONE_NUMBER_ID. doWork wraps doWorkInternal in a Performance
 * measurement, and the ServiceContext that measurement supplies is passed into every log tag.
 * doWorkInternal checks the id, checks the legacy-sync flag, calls the conversations use case, and
 * maps its SuccessResult or Failure onto a WorkManager Result.
 */
package com.telmelia.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telmelia.domain.api.inbox.usecase.SyncConversationsUseCase
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.featureflag.isLegacyConversationSyncEnabled
import com.telmelia.logging.performance.Performance
import unnamed.AppLogger
import unnamed.Failure
import com.telmelia.featureflag.FeatureStatusProvider
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SyncConversationsParams
import unnamed.SyncWorkerTagsLambda

class SyncSelectedPhoneNumberConversationsWorker(
  context: Context,
  private val workerParams: WorkerParameters,
  syncRemoteManager: SyncWorkScheduler,
  private val syncConversationsUseCase: SyncConversationsUseCase,
  private val featureStatusProvider: FeatureStatusProvider
) : CoroutineWorker(context, workerParams) {

  override suspend fun doWork(): Result {
    return Performance.measureAction("SyncSelectedPhoneNumberConversationsWorker_doWork") {
      doWorkInternal(it)
    }
  }

  private suspend fun doWorkInternal(
    actionContext: ServiceContext
  ): Result {
    val inputData = workerParams.inputData
    val phoneNumberId = inputData.getString("PHONE_NUMBER_ID")
    AppLogger.debug("Syncing PhoneNumber's Conversations: Started", tags = SyncWorkerTagsLambda(actionContext, this, phoneNumberId, 0))
    // A missing id fails the work at once, before the feature flag or the use case is consulted.
    if (phoneNumberId == null) {
      AppLogger.error("Syncing PhoneNumber's Conversations: Skipped because phone number id is missing") {
        mapOf("context" to actionContext, "workerId" to id)
      }
      return Result.failure()
    }

    val isFeatureEnabled = isLegacyConversationSyncEnabled(featureStatusProvider)
    return if (isFeatureEnabled) {
      // IndividualPhoneNumber limits the sync to the single id read from the input data.
      val params =
        SyncConversationsParams(
          SyncConversationsUseCase.ConversationsType.IndividualPhoneNumber,
          phoneNumberId
        )
      // The when has only two branches, SuccessResult and Failure. Any failure becomes
      // Result.failure rather than Result.retry, so WorkManager does not rerun this work.
      val result =
        when (syncConversationsUseCase.invokeWithDefaults(params)) {
          is SuccessResult<*> -> {
            AppLogger.debug("Syncing PhoneNumber's Conversations: Succeeded", tags = SyncWorkerTagsLambda(actionContext, this, phoneNumberId, 1))
            Result.success()
          }
          is Failure -> {
            AppLogger.warn("Syncing PhoneNumber's Conversations: Failed", tags = SyncWorkerTagsLambda(actionContext, this, phoneNumberId, 2))
            Result.failure()
          }
        }
      // This runs after either branch, so the Finished entry is logged on success and on failure.
      AppLogger.debug("Syncing PhoneNumber's Conversations: Finished", tags = SyncWorkerTagsLambda(actionContext, this, phoneNumberId, 3))
      result
    } else {
      AppLogger.info(
        "Syncing PhoneNumber's Conversations: Skipped because the legacy conversation sync is disabled",
        tags = SyncWorkerTagsLambda(actionContext, this, phoneNumberId, 4)
      )
      // A disabled flag still returns success, so turning the legacy sync off is not reported to
      // WorkManager as a failed job.
      Result.success()
    }
  }
}
