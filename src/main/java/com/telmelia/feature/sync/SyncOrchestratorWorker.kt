/*
 * Fans one sync pass out into many independent WorkManager jobs. Some requests are built here and
 * enqueued as unique work under fixed names with the KEEP policy. The rest are delegated to the
 * SyncWorkScheduler, which also supplies the WorkManager instance. Each locally built request is
 * enqueued while holding the scheduler's monitor. Two steps need data first: the selected phone
 * number's id drives the per-number data sync, and the first organization's directNumberId is
 * passed to the teams conversations job.
 */
package com.telmelia.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import com.telmelia.logging.performance.measureAction
import unnamed.AppLogger
import unnamed.SyncJobTagger
import kotlinx.coroutines.flow.firstOrNull
import unnamed.NoParams
import unnamed.ObserveOrganizationsUseCase
import unnamed.ObserveSelectedPhoneNumberUseCase
import unnamed.ServiceContext
import unnamed.SyncRemoteJobConfigurator

internal class SyncOrchestratorWorker(
    context: Context,
    private val workerParams: WorkerParameters,
    private val observeOrganizationsUseCase: ObserveOrganizationsUseCase,
    private val syncRemoteManager: SyncWorkScheduler,
    private val observeSelectedPhoneNumberUseCase: ObserveSelectedPhoneNumberUseCase,
) :
    CoroutineWorker(context, workerParams) {

    /**
     * measureAction wraps the whole run and hands the ServiceContext that doWorkInternal uses for
     * logging and for the organizations query.
     */
    override suspend fun doWork(): Result = measureAction(name = "SyncOrchestratorWorker_doWork") {
        doWorkInternal(context = it)
    }

    private suspend fun doWorkInternal(context: ServiceContext): Result {
        AppLogger.logInfo(message = "SyncOrchestrator: Started", logWriter = SyncRemoteJobConfigurator(context, this, 0))

        // Locking on the scheduler object stops this build-and-enqueue from interleaving with any
        // other block that locks the same instance, such as the later blocks here.
        synchronized(syncRemoteManager) {
            AppLogger.logDebug(message = "Enqueueing blocked numbers sync worker started", logWriter = SyncJobTagger(19))
            val workManager = syncRemoteManager.workManager
            val workerRequest = OneTimeWorkRequestBuilder<SyncBlockedNumbersWorker>()
                .addTag("SYNC_REMOTE_JOBS")
                .addTag("FETCH_BLOCKED_NUMBERS_WORKER")
                .build()
            // With KEEP, a request is dropped if unique work named FETCH_BLOCKED_NUMBERS_WORKER is
            // already pending or running, so repeated orchestrator runs do not stack duplicate
            // fetches.
            workManager.enqueueUniqueWork(
                "FETCH_BLOCKED_NUMBERS_WORKER",
                ExistingWorkPolicy.KEEP,
                workerRequest,
            )
        }
        synchronized(syncRemoteManager) {
            AppLogger.logDebug(message = "Enqueueing capabilities sync worker started", logWriter = SyncJobTagger(20))
            val workManager = syncRemoteManager.workManager
            val workerRequest = OneTimeWorkRequestBuilder<SyncCapabilitiesWorker>()
                .addTag("SYNC_REMOTE_JOBS")
                .addTag("FETCH_CAPABILITIES_WORKER")
                .build()
            workManager.enqueueUniqueWork(
                "FETCH_CAPABILITIES_WORKER",
                ExistingWorkPolicy.KEEP,
                workerRequest,
            )
        }

        // replace = false is passed through to the scheduler; what it changes is decided there.
        syncRemoteManager.enqueueSyncPhoneNumbersUnreadCountWorker(replace = false)

        // firstOrNull suspends until the flow's first emission and then stops collecting, so this
        // reads only the current selection; it yields null if the flow completes empty or if the
        // emitted value is null.
        val selectedPhoneNumberId = observeSelectedPhoneNumberUseCase()
            .firstOrNull()
            ?.id
        // Without a selected number the per-number sync is skipped and only a warning is logged,
        // and the worker still reports success.
        if (selectedPhoneNumberId != null) {
            syncRemoteManager.startPhoneNumberDataSync(selectedPhoneNumberId)
        } else {
            AppLogger.logWarning(message = "No selected phone number when enqueueing sync data dependent on phone number")
        }

        val organizations = observeOrganizationsUseCase(NoParams, context).firstOrNull()
        // Only the first organization is consulted: with organizations [A, B], A's
        // membership.directNumberId is used. A null list, an empty list or a missing membership
        // all pass null.
        val directNumberId = organizations?.firstOrNull()?.membership?.directNumberId
        syncRemoteManager.enqueueSyncTeamsConversationsWorker(directNumberId)

        // None of these requests are chained, so WorkManager may run them in any order or in
        // parallel regardless of the order they are enqueued here.
        synchronized(syncRemoteManager) {
            AppLogger.logDebug(message = "Enqueueing contact settings sync worker started", logWriter = SyncJobTagger(21))

            val workerRequest = OneTimeWorkRequestBuilder<SyncContactSettingsWorker>()
                .addTag("SYNC_REMOTE_JOBS")
                .addTag("SYNC_CONTACT_SETTINGS_WORKER")
                .build()

            val workManager = syncRemoteManager.workManager
            workManager.enqueueUniqueWork(
                "SYNC_CONTACT_SETTINGS_WORKER",
                ExistingWorkPolicy.KEEP,
                workerRequest,
            )
        }
        synchronized(syncRemoteManager) {
            AppLogger.logDebug(message = "Enqueueing contacts sync worker started", logWriter = SyncJobTagger(22))
            val workManager = syncRemoteManager.workManager
            val workerRequest = OneTimeWorkRequestBuilder<SyncContactsWorker>()
                .addTag("SYNC_REMOTE_JOBS")
                .addTag("FETCH_CONTACTS_WORKER")
                .build()
            workManager.enqueueUniqueWork(
                "FETCH_CONTACTS_WORKER",
                ExistingWorkPolicy.KEEP,
                workerRequest,
            )
        }

        syncRemoteManager.enqueueSyncTemplatesWorker()
        syncRemoteManager.enqueueSyncAlertsWorker()
        syncRemoteManager.enqueueSyncRegistrationProfileWorker()
        syncRemoteManager.enqueueSyncTollFreeNumberRegistrationsWorker()
        syncRemoteManager.enqueueSyncGroupsWorker()
        syncRemoteManager.enqueueSyncSystemUsersWorker()

        AppLogger.logInfo(message = "SyncOrchestrator: Finished", logWriter = SyncRemoteJobConfigurator(context, this, 1))

        // Success means only that every job was handed to WorkManager, not that any of the syncs
        // has run or succeeded.
        return Result.success()
    }
}
