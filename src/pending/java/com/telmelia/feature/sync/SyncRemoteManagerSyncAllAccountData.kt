package com.telmelia.feature.sync

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkContinuation
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.EmptyValue

internal suspend fun SyncRemoteManager.syncAllAccountData() {
    val activeCalls = syncUseCase.fire(EmptyValue, null).firstOrNull()
    // Skip scheduling while calls are active
    if (!activeCalls.isNullOrEmpty()) {
        AppLogger.warn("Enqueueing sync account data workers canceled due to active calls") {
            mapOf("source" to "SyncRemoteManager")
        }
        return
    }

    // The account and subscription requests share one `beginUniqueWork` with no order between
    // them, so they may run in parallel.
    val fetchAccountWorker =
        OneTimeWorkRequestBuilder<SyncAccountWorker>()
            .addTag("SYNC_REMOTE_JOBS")
            .addTag("FETCH_ACCOUNT_WORKER")
            .build()

    val fetchSubscriptionWorker =
        OneTimeWorkRequestBuilder<SyncSubscriptionWorker>()
            .addTag("SYNC_REMOTE_JOBS")
            .addTag("FETCH_SUBSCRIPTION_WORKER")
            .build()

    val syncAccountDataWorkerRequest =
        workManager
            .beginUniqueWork(
                "SYNC_ACCOUNT_DATA_WORKER",
                ExistingWorkPolicy.KEEP,
                listOf(fetchAccountWorker, fetchSubscriptionWorker),
            )

    val fetchIndividualPhoneNumberDataRequests: WorkContinuation =
        syncAccountDataWorkerRequest.then(
            // This needs to run last after fetching account and subscription data
            OneTimeWorkRequestBuilder<SyncOrchestratorWorker>()
                .addTag("SYNC_REMOTE_JOBS")
                .addTag("SYNC_ORCHESTRATOR_WORKER")
                .build(),
        )

    // Nothing is scheduled until this call. Building the continuation alone enqueues no work.
    fetchIndividualPhoneNumberDataRequests.enqueue()
}
