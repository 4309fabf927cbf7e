package com.telmelia.feature.sync

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.EmptyValue

internal suspend fun SyncRemoteManager.startPhoneNumberDataSync(phoneNumberId: String) {
    // An empty flow gives null, which counts as no active calls, so sync is still scheduled.
    val activeCalls = syncUseCase.fire(EmptyValue, null).firstOrNull()
    // Skip scheduling while calls are active
    if (!activeCalls.isNullOrEmpty()) {
        AppLogger.warn("Enqueueing sync phone number data canceled due to active calls") {
            mapOf("source" to "SyncRemoteManager")
        }
        return
    }
    AppLogger.debug("Enqueueing data dependent on phone number sync worker started") {
        mapOf("source" to "SyncRemoteManager")
    }

    // The unique name is per phone number, so syncs for different numbers never block each other.
    val tag = "SYNC_PHONE_NUMBER_DATA_WORKER_$phoneNumberId"
    workManager
        .enqueueUniqueWork(
            tag,
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequestBuilder<SyncPhoneNumberDataWorker>()
                .addTag("SYNC_REMOTE_JOBS")
                .addTag(tag)
                .setInputData(
                    workDataOf(
                        "PHONE_NUMBER_ID" to phoneNumberId,
                    ),
                ).build(),
        )
}
