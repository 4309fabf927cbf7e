/*
 * Registers a content observer on device contacts and starts a device-contacts sync, but only when
 * the read-contacts permission check returns PERMISSION_GRANTED. Each call first unregisters the
 * same observer and then registers it again, so repeated calls do not stack registrations. Without
 * permission, the call only logs.
 */
package com.telmelia.domain.implementation.process

import android.content.Context
import android.content.pm.PackageManager
import android.provider.ContactsContract
import bo.RequestContext
import com.telmelia.common.logger.Logger
import com.telmelia.common.performance.PerformanceMonitor
import com.telmelia.feature.contact.process.ContactObserver
import com.telmelia.feature.settings.contacts.ContactsSettingsRepository
import com.telmelia.feature.sync.SyncRemoteManager
import kotlinx.coroutines.CoroutineScope
import r3.h_2

class ContactObserverRegistration(private val context: Context, private val contactObserver: ContactObserver, private val contactsSettings: ContactsSettingsRepository, private val syncManager: SyncRemoteManager) {
    open suspend operator fun CoroutineScope.invoke() {
        val resolver = context.getContentResolver()
        // Unregistering first keeps repeated calls from adding duplicates, and it also drops an
        // earlier registration when permission has since been withdrawn.
        resolver.unregisterContentObserver(contactObserver)
        if (h_2.a(context, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
            Logger.log(message = "Registering contacts content observer")
            // Passing true means changes under descendant URIs of the contacts URI also notify the
            // observer.
            context.getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, contactObserver)
            PerformanceMonitor.measure(RequestContext("syncDeviceContacts")) {
                // The current sync setting is read on each call, so the sync follows the user's
                // latest choice.
                val enabled = contactsSettings.preferences.isDeviceContactsSyncEnabled()
                syncManager.syncDeviceContacts(enabled)
            }
        } else {
            Logger.log(message = "Skipping registering contacts content observer. No permissions granted")
        }
    }
}
