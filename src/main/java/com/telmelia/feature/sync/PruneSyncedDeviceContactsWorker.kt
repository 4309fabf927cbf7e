/*
 * Removes synced device contacts, choosing between remote and local deletion from the current
 * contact-sync settings. The worker takes one snapshot of the settings flow. It then deletes
 * remote copies, deletes only local copies, or does nothing. Both delete use cases are keyed by
 * the device's ANDROID_ID, which serves as the account id. Only a failed remote deletion asks
 * WorkManager to retry, and every other path reports success.
 */
package com.telmelia.feature.sync

import unnamed.Failure
import unnamed.SuccessResult
import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.logging.performance.measureAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import com.telmelia.domain.implementation.workspace.usecase.DeleteLocalDeviceContactsUseCase
import com.telmelia.domain.implementation.workspace.usecase.DeleteRemoteDeviceContactsUseCase
import unnamed.ContactsSettingsObserver
import unnamed.DoNotSyncTarget
import unnamed.NoParams
import unnamed.ServiceContext
import unnamed.SyncContactSettings
import unnamed.ValueBox
import unnamed.AppLogger

/**
 * HardwareIds is suppressed because the account id below is read from Settings.Secure.ANDROID_ID.
 */
@SuppressLint("HardwareIds")
internal class PruneSyncedDeviceContactsWorker(
    val appContext: Context,
    workerParams: WorkerParameters,
    private val observeContactsSettingsPreferencesUseCase: ContactsSettingsObserver,
    private val deleteRemoteDeviceContactsUseCase: DeleteRemoteDeviceContactsUseCase,
    private val deleteLocalDeviceContactsUseCase: DeleteLocalDeviceContactsUseCase
) : CoroutineWorker(appContext, workerParams) {
    /**
     * The value is resolved lazily, so Settings.Secure is queried only when a delete path runs.
     * The value is then reused for the rest of this worker instance's life.
     */
    private val accountId by lazy {
        Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * The run is wrapped in measureAction, which supplies the ServiceContext passed into both
     * delete calls.
     */
    override suspend fun doWork(): Result {
        return measureAction("PruneSyncedDeviceContactsWorker_doWork") {
            doWorkInternal(it)
        }
    }

    private suspend fun doWorkInternal(serviceContext: ServiceContext): Result {
        // The observer is called with NoParams and a null context, and its result is cast to a
        // settings flow. first() suspends until one value is emitted and then stops collecting, so
        // later settings changes don't affect this run.
        val settings = (observeContactsSettingsPreferencesUseCase.observeWithContext(NoParams, null) as Flow<SyncContactSettings>)
            .first()
        AppLogger.logInfo("PruneSyncedDeviceContactsWorker -> Deleting device contacts...") { add("settings", settings) }
        // Unless the remote copies are flagged for deletion, remote deletion is never called and
        // the run always succeeds.
        if (!settings.shouldDeleteRemote) {
            // Only local copies are removed here; the local deletion result does not affect the outcome.
            return if (settings.syncOption == DoNotSyncTarget.INSTANCE || settings.shouldDeleteLocal)  {
                // This is reached when the sync target is DoNotSyncTarget.INSTANCE or
                // shouldDeleteLocal is set. For example, if shouldDeleteLocal is false and the
                // target is any other option, nothing is deleted and the run still succeeds.
                AppLogger.logInfo("PruneSyncedDeviceContactsWorker -> Deleting local device contacts")
                deleteLocalDeviceContactsUseCase.invokeWithDefaults(ValueBox(accountId), serviceContext)
                Result.success()
            }   else Result.success()
        }
        AppLogger.logInfo("PruneSyncedDeviceContactsWorker -> Deleting remote device contacts")
        // With shouldDeleteRemote set, only the remote use case runs and local copies are left
        // alone. A Failure returns retry, so WorkManager reschedules the work with its backoff
        // policy.
        return when (deleteRemoteDeviceContactsUseCase.invokeWithDefaults(ValueBox(accountId), serviceContext)) {
            is SuccessResult<*> -> Result.success()
            is Failure -> {
                AppLogger.logInfo("PruneSyncedDeviceContactsWorker -> Deleting remote device contacts failed, retry later.")
                Result.retry()
            }
        }
    }
}
