/*
 * Restarts observation of device contacts. It drops any earlier registration of the observer and
 * checks READ_CONTACTS. Only when that permission is granted does it register the observer on the
 * contacts URI and enqueue a contacts sync worker.
 */
package com.telmelia.domain.implementation.legacy

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.ContactsContract
import androidx.core.content.ContextCompat
import com.telmelia.feature.contact.process.ContactContentObserver
import com.telmelia.feature.sync.SyncRemoteManager
import unnamed.AppLogger

internal class StartObservingContactChangesLambda(
    val context: Context,
    val contactObserver: ContactContentObserver,
    val syncController: SyncRemoteManager
) {

    suspend operator fun invoke() {
        // Unregistering first keeps repeated calls from leaving the same observer registered
        // twice, and it still runs when permission is missing, so a revoked permission also stops
        // observation.
        context.contentResolver.unregisterContentObserver(contactObserver)

        val contactsPermissionStatus = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)
        if (contactsPermissionStatus != PackageManager.PERMISSION_GRANTED) {
            AppLogger.logInfo("$LOG_PREFIX -> Skipping registering contacts content observer. No permissions granted")

            return
        }

        AppLogger.logInfo("$LOG_PREFIX -> Registering contacts content observer")

        // Passing true means changes to descendant URIs under the contacts URI also notify the
        // observer.
        context.contentResolver.registerContentObserver(
            ContactsContract.Contacts.CONTENT_URI,
            true, contactObserver
        )

        syncController.enqueueSyncDeviceContactsWorker()
    }

    companion object {
        private const val LOG_PREFIX = "StartObservingDeviceContactChangesProcess"
    }
}
