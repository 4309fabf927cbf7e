/*
 * Syncs toll-free number registrations as a WorkManager coroutine job, but only after two gates
 * inside the Performance measurement. The TollFreeMessageBlocking flag must read true, and the
 * user's phone-number list must be non-empty. If either gate fails, the job ends with success, so
 * WorkManager does not count the skip as a failed run. Past both gates, doWorkInternal calls the
 * use case and maps its outcome to success or failure, logging start and finish with tags built
 * from the ServiceContext.
 */
package com.telmelia.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.featureflag.FeatureStatusProvider.BooleanFeature
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import unnamed.AppLogger
import unnamed.Failure
import com.telmelia.featureflag.FeatureStatusProvider
import unnamed.EmptySerializer
import unnamed.ObserveUserPhoneNumbersUseCase
import unnamed.ServiceContext
import unnamed.SuccessResult
import com.telmelia.domain.implementation.workspace.usecase.SyncTollFreeNumberRegistrationsUseCase
import unnamed.SyncWorkRequestConfigurer

class SyncTollFreeNumberRegistrationsWorker(
    context: Context,
    private val workerParams: WorkerParameters,
    private val observeUserPhoneNumbersUseCase: ObserveUserPhoneNumbersUseCase,
    private val syncTollFreeNumberRegistrationsUseCase: SyncTollFreeNumberRegistrationsUseCase,
    private val featureStatusProvider: FeatureStatusProvider
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = Performance.measureAction(
        "SyncTollFreeNumberRegistrationsWorker_doWork"
    ) { serviceContext ->
        // Check if the toll-free message blocking feature is enabled
        val isTollFreeMessageBlockingEnabled = featureStatusProvider
            .observeBooleanFeature(BooleanFeature.TollFreeMessageBlocking, false)
            .firstOrNull() ?: return@measureAction Result.success()

        // A flag flow that completes without emitting has already returned success above, so only
        // an explicit false reaches this skip, and then the use case is never called.
        if (!isTollFreeMessageBlockingEnabled) {
            return@measureAction Result.success()
        }

        // Check if the user has phones
        val hasPhones = observeUserPhoneNumbersUseCase()
            .map { phoneNumbers -> phoneNumbers.isNotEmpty() }
            .first()
        // Only the first emitted list is checked, and first() throws instead of returning null if
        // the flow completes empty. For example, a first emission of zero numbers ends the job
        // here with success.
        if (!hasPhones) {
            return@measureAction Result.success()
        }

        doWorkInternal(serviceContext)
    }

    private suspend fun doWorkInternal(serviceContext: ServiceContext): Result {
        AppLogger.debug("SyncTollFreeNumberRegistrationsWorker: Started", tags = SyncWorkRequestConfigurer(serviceContext, this, 0))

        // A SuccessResult of any type argument becomes success. A Failure is logged through its
        // string form and becomes failure, which WorkManager treats as a finished, failed run
        // rather than one to retry.
        val workerResult = when (val result = syncTollFreeNumberRegistrationsUseCase.invokeWithDefaults(EmptySerializer.INSTANCE)) {
            is SuccessResult<*> -> Result.success()
            is Failure -> {
                AppLogger.warn("Failed to sync toll-free number registrations: $result") { attachContext(serviceContext) }
                Result.failure()
            }
        }

        // Logged for both outcomes
        AppLogger.debug("SyncTollFreeNumberRegistrationsWorker: Finished", tags = SyncWorkRequestConfigurer(serviceContext, this, 1))
        return workerResult
    }
}
