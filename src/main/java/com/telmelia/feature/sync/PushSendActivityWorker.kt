/*
 * Sends one activity through the send-activity use case as background work, reading the activity
 * and optional number ids from the work input. Success maps to Result.success(). Only a socket
 * timeout whose failure carries no reason, or the General reason, goes to retryOrFail(3); every
 * other outcome fails.
 */
package com.telmelia.feature.sync

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.logging.performance.measureAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.net.SocketTimeoutException
import unnamed.ActivityParams
import unnamed.AppLogger
import unnamed.Failure
import unnamed.ServiceContext
import unnamed.SuccessResult
import com.telmelia.domain.api.inbox.usecase.SendActivityUseCase
import com.telmelia.domain.implementation.legacy.SendActivityUseCaseImpl

@HiltWorker
class PushSendActivityWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted private val workerParameters: WorkerParameters,
    private val sendActivityUseCase: SendActivityUseCaseImpl,
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result = measureAction("PushSendActivityWorker_doWork") { action ->
        doWorkInternal(action)
    }

    private suspend fun doWorkInternal(action: ServiceContext): Result {
        AppLogger.logDebug("PushSendActivity: Started") { "action=$action, workerId=$id" }

        // Only ACTIVITY_ID is required; the two number ids may be null and are passed into
        // ActivityParams unchanged.
        val activityId = inputData.getString("ACTIVITY_ID")
        val phoneNumberId = inputData.getString("PHONE_NUMBER_ID")
        val directNumberId = inputData.getString("DIRECT_NUMBER_ID")

        // This early return skips the "Finished" log attached to the when below.
        if (activityId == null) {
            return Result.failure()
        }

        return when (val outcome = sendActivityUseCase.invokeWithDefaults(ActivityParams(activityId, phoneNumberId, directNumberId))) {
            is SuccessResult<*> -> Result.success()
            is Failure -> when (outcome.value) {
                // Only timeouts without a known failure reason (none, or the send's General) are
                // retried
                null, SendActivityUseCase.Failure.General ->
                    if (outcome.throwable is SocketTimeoutException) retryOrFail(3) else Result.failure()
                else -> Result.failure()
            }
        }.also {
            AppLogger.logDebug("PushSendActivity: Finished") { "action=$action, workerId=$id" }
        }
    }
}
