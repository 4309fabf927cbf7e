/*
 * Watches device contact changes. On each change it reads the current contact sync setting once,
 * then enqueues either a device-contact sync or a prune of synced device contacts through
 * SyncRemoteManager.
 */
package com.telmelia.feature.contact.process

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.telmelia.feature.sync.SyncRemoteManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AppLogger
import kotlinx.coroutines.flow.Flow
import unnamed.ContactsSettingsObserver
import unnamed.DoNotSyncTarget
import unnamed.NoParams
import unnamed.SupervisorCoroutineScope
import unnamed.SyncEverywhere
import unnamed.SyncContactSettings
import unnamed.SyncToDeviceEvent

public class ContactContentObserver(
    private val scope: SupervisorCoroutineScope,
    private val syncManager: SyncRemoteManager,
    private val contactsRepository: ContactsSettingsObserver,
) : ContentObserver(Handler(Looper.getMainLooper())) {
    /**
     * Only the multi-URI overload is overridden, and the URIs and flags are ignored, so any change
     * leads to the same settings check.
     */
    override fun onChange(selfChange: Boolean, uris: MutableCollection<Uri>, flags: Int) {
        AppLogger.logInfo("ContactContentObserver -> Device contacts changed")
        // Callbacks arrive on the main looper's handler, so the suspending settings read runs in
        // the supervisor scope instead of on the callback.
        scope.launch {
            // first() takes only the current settings value and stops collecting, so each change
            // is judged against the setting at that moment.
            when ((contactsRepository.observeWithContext(NoParams, null) as Flow<SyncContactSettings>).first().syncOption) {
                is SyncEverywhere,
                is SyncToDeviceEvent,
                -> {
                    AppLogger.logInfo("ContactContentObserver -> Syncing device contacts")
                    syncManager.enqueueSyncDeviceContactsWorker()
                }

                is DoNotSyncTarget -> {
                    AppLogger.logInfo("ContactContentObserver -> Skipping syncing device contacts")
                    // When syncing is off, a prune worker is enqueued instead of a sync worker.
                    syncManager.enqueuePruneSyncedDeviceContactsWorker()
                }
            }
        }
    }
}
