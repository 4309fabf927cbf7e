package com.telmelia.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.logging.performance.measureAction
import unnamed.AppLogger
import unnamed.Failure
import unnamed.NavigationViewClipListener
import unnamed.NoParams
import unnamed.SuccessResult

/**
 * Syncs the unread counts of the user's phone numbers once. It takes no input data: the request
 * enqueued by SyncRemoteManager covers every number. The use case type is the one SyncWorkerFactory
 * hands this worker.
 */
internal class SyncPhoneNumbersUnreadCountWorker(
    context: Context,
    private val workerParams: WorkerParameters,
    private val syncPhoneNumbersUnreadCountUseCase: NavigationViewClipListener,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = measureAction("SyncPhoneNumbersUnreadCountWorker_doWork") { serviceContext ->
        when (val result = syncPhoneNumbersUnreadCountUseCase.invokeWithDefaults(NoParams, serviceContext)) {
            is SuccessResult<*> -> Result.success()
            is Failure -> {
                AppLogger.logWarning("SyncPhoneNumbersUnreadCount: Failed", result.throwable) { attachWorkerTags(serviceContext, workerParams) }
                Result.failure()
            }
        }
    }
}
