package com.telmelia.feature.sync

import com.telmelia.models.contact.Contact
import kotlinx.coroutines.flow.Flow
import unnamed.ContactsSettingsObserver
import unnamed.NoParams
import unnamed.ServiceContext
import unnamed.SyncContactSettings

/*
 * Names that SyncDeviceContactsWorker calls, over the build's classes.
 */

/** The contact's metadata as a JSON string: the device and device contact it was synced from. */
internal val Contact.externalData: String?
    get() = meta

/** The user's contact sync settings, again on each change. */
@Suppress("UNCHECKED_CAST")
internal operator fun ContactsSettingsObserver.invoke(params: NoParams, serviceContext: ServiceContext?): Flow<SyncContactSettings> =
    observeWithContext(params, serviceContext) as Flow<SyncContactSettings>
