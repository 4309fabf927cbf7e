package com.telmelia.domain.implementation.legacy

import android.content.Context
import com.telmelia.feature.contact.process.ContactContentObserver
import com.telmelia.feature.sync.SyncRemoteManager
import kotlinx.coroutines.launch
import unnamed.SupervisorCoroutineScope

/**
 * Registers the device contacts observer (when READ_CONTACTS is granted) and queues a device
 * contacts sync; see [StartObservingContactChangesLambda]. Run at startup and again from the
 * contacts settings once the permission is granted.
 */
class StartObservingDeviceContactChangesProcess(
    private val coroutineScope: SupervisorCoroutineScope,
    private val context: Context,
    private val deviceContactObserver: ContactContentObserver,
    private val syncWorkScheduler: SyncRemoteManager,
) {
    fun start() {
        coroutineScope.launch {
            StartObservingContactChangesLambda(context, deviceContactObserver, syncWorkScheduler)()
        }
    }
}
