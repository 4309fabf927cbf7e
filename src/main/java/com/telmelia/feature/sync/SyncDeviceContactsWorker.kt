/*
 * Mirrors the phone's address book into the app's contact store as a WorkManager coroutine worker.
 * As written, doWork times the run under measureAction, logs and reports success at once. The sync
 * path after that return reads the settings, then checks the sync option, the READ_CONTACTS
 * permission and the app's own contact sync. It then loads the stored contacts and the device's
 * ContactsContract rows, matching them through ContactMetadata fields: device id (ANDROID_ID),
 * device contact id and contact key. updateContacts queues create and update jobs and collects
 * duplicates, deleteContacts queues one delete, and every queued job is awaited before success.
 */
package com.telmelia.feature.sync

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.provider.ContactsContract
import android.provider.Settings
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.measureAction
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import org.json.JSONObject
import com.telmelia.data.Account
import unnamed.AppInfo
import unnamed.AppLogger
import com.telmelia.models.contact.Contact
import unnamed.ContactMetadata
import unnamed.DeleteContactsLocallyUseCase
import unnamed.DeleteContactsUseCase
import unnamed.DeviceContact
import unnamed.FileUriParams
import unnamed.DevicePhoneNumber
import unnamed.IdGenerator
import unnamed.NoParams
import unnamed.ObserveAccountUseCase
import unnamed.ObserveAllDeviceContactUseCase
import unnamed.ObserveContactSettingsUseCase
import unnamed.ObserveContactsSettingsPreferencesUseCase
import unnamed.ContactItem2
import unnamed.DefaultAccount
import unnamed.PhoneNumberInputFormatter
import unnamed.PhonebookOrigin
import unnamed.StringHasher
import unnamed.SupervisorCoroutineScope
import unnamed.SyncContactsUseCase
import unnamed.DoNotSyncTarget
import unnamed.EmptySerializer
import unnamed.SyncEverywhere
import unnamed.TimestampProvider
import unnamed.create
import unnamed.TraceContext
import unnamed.UseCaseFailure
import unnamed.UseCaseSuccess
import unnamed.ValueParams
import unnamed.SuccessResult
import unnamed.UpdateContactLocallyUseCase
import unnamed.UpdateContactUseCase
import unnamed.UploadFileFromUriUseCase

/**
 * Receives every use case and helper through its constructor, so whatever builds this worker must
 * supply them all; the HardwareIds lint suppression is for reading Settings.Secure.ANDROID_ID in
 * androidId.
 */
@SuppressLint("HardwareIds")
internal class SyncDeviceContactsWorker(
    val context: Context,
    workerParams: WorkerParameters,
    private val observeAccountUseCase: ObserveAccountUseCase,
    private val observeContactsSettingsPreferencesUseCase: ObserveContactsSettingsPreferencesUseCase,
    private val uploadFileFromUriUseCase: UploadFileFromUriUseCase,
    private val syncContactsUseCase: SyncContactsUseCase,
    private val appScope: SupervisorCoroutineScope,
    private val appInfo: AppInfo,
    private val idGenerator: IdGenerator,
    private val observeAllDeviceContactsUseCase: ObserveAllDeviceContactUseCase,
    private val deleteContactsUseCase: DeleteContactsUseCase,
    private val deleteContactsLocallyUseCase: DeleteContactsLocallyUseCase,
    private val updateContactLocallyUseCase: UpdateContactLocallyUseCase,
    private val updateContactUseCase: UpdateContactUseCase,
    private val observeContactSettingsUseCase: ObserveContactSettingsUseCase
) : CoroutineWorker(context, workerParams) {

    /**
     * measureAction times the whole run under the given action name and hands in the TraceContext
     * that the use cases below receive as their service context.
     */
    override suspend fun doWork(): Result = measureAction("SyncDeviceContactsWorker_doWork") { serviceContext ->
        doWorkInternal(serviceContext)
    }

    private suspend fun doWorkInternal(serviceContext: TraceContext): Result {
        AppLogger.logInfo("SyncDeviceContactsWorker -> Ignoring sync with new KMP contact list enabled")
        // The sync below is kept but no longer runs
        return Result.success()

        // Each settings flow is read once with first(), which suspends until it emits; the second
        // call passes null instead of the trace context.
        val contactsSettings = observeContactsSettingsPreferencesUseCase(NoParams, serviceContext).first()
        val contactSettings = observeContactSettingsUseCase(NoParams, null).first()
        // Contacts are shared with the default sharing ids only under the sync-everywhere option;
        // a null settings object gives null, and every other option gives an empty list. This
        // value is written into every created or updated contact and is also used in the change
        // check.
        val sharedWith = if (contactsSettings.syncOption == SyncEverywhere.syncEverywhere) {
            contactSettings?.defaultSharingIds
        } else {
            emptyList()
        }
        // The checks run in this order and each one returns failure: sync disabled, READ_CONTACTS
        // not granted, then the app's contact sync returning anything but SuccessResult.
        if (contactsSettings.syncOption == DoNotSyncTarget.INSTANCE) {
            AppLogger.logWarning("SyncDeviceContactsWorker -> Scheduled job skipped because syncing is disabled")
            return Result.failure()
        }
        if (context.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            AppLogger.logWarning("SyncDeviceContactsWorker -> Skip syncing because permission is not granted")
            return Result.failure()
        }
        if (syncContactsUseCase.invokeWithDefaults(EmptySerializer.INSTANCE) !is SuccessResult<*>) {
            AppLogger.logWarning("SyncDeviceContactsWorker -> Skip syncing because syncing Nimbus contacts failed")
            return Result.failure()
        }

        // A flow that completes without emitting yields null, which is treated as no stored
        // contacts.
        val localContacts = observeAllDeviceContactsUseCase(NoParams, serviceContext).firstOrNull() ?: emptyList()
        // Stored contacts whose metadata device id equals this device's ANDROID_ID are the only
        // ones this worker updates in place or deletes.
        val thisDeviceContacts = localContacts.filter { ContactMetadata.deviceId(it.externalData) == getDeviceId() }

        val deviceContacts = ArrayList<DeviceContact>()
        // No selection is given, so every row of the Contacts table is read; use closes the
        // cursor, and a null cursor leaves the list empty.
        context.contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.PHOTO_URI),
            null,
            null,
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                do {
                    // Column indices follow the projection order: 0 is _ID, 1 is DISPLAY_NAME and
                    // 2 is PHOTO_URI. Phone numbers are then fetched with a separate query for
                    // each contact.
                    val id = cursor.getLong(0)
                    val displayName = cursor.getString(1)
                    val pictureUrl = cursor.getString(2)
                    val phoneNumbers = getPhoneNumbers(id)
                    deviceContacts.add(DeviceContact(id, displayName, pictureUrl, phoneNumbers))
                } while (cursor.moveToNext())
            }
        }

        // Without an account no contact can be created, so the run fails here, after the device
        // rows have already been read.
        val account = observeAccountUseCase(NoParams, serviceContext).firstOrNull() ?: return Result.failure()

        // Jobs started on appScope are collected here and awaited together at the end, so the
        // per-contact loop does not wait for each write.
        val deferredTasks = ArrayList<Deferred<Any?>>()
        // Filled by updateContacts and read by deleteContacts, which is why the two are called in
        // that order.
        val duplicateContacts = ArrayList<Contact>()

        /**
         * Syncs the device contacts into the app: creates the contacts that only exist on the device
         * and updates the ones from this device that changed. Contacts of this device that were also
         * synced from another device are collected as duplicates.
         */
        suspend fun updateContacts() {
            AppLogger.logDebug("SyncDeviceContactsWorker -> updateContacts")
            deviceContacts.forEach { deviceContact ->
                val phoneNumbers = deviceContact.phoneNumbers
                // The display name is split on single spaces: "Ana Maria Lopez" gives the first
                // name "Ana" and the last name "Maria Lopez", while "Ana" alone gives an empty
                // last name.
                val nameParts = deviceContact.displayName.split(" ")
                val firstName = nameParts.first()
                val lastName = nameParts.drop(1).joinToString(" ")
                val contactKey = ContactMetadata.contactKeyOf(deviceContact)
                // A missing picture hashes the empty string, so there is still a hash to compare
                // with the stored one.
                val avatarHash = StringHasher.hash(deviceContact.pictureUrl ?: "")

                // Builds a fresh contact with this account's id, the phonebook origin and the
                // device model, uploading the picture if there is one. It then attaches metadata
                // built from the device id, the device row and the contact itself.
                suspend fun getNewContact(): Contact {
                    val contact = Contact.create(
                        idGenerator.generateId(),
                        account.id,
                        firstName,
                        lastName,
                        PhonebookOrigin.value,
                        appInfo.deviceModel,
                        items = toPhoneFields(deviceContact.phoneNumbers),
                        pictureUrl = deviceContact.pictureUrl?.let { getAvatarUrl(it) },
                        sharedWith = sharedWith
                    )
                    return contact.copy(meta = ContactMetadata.create(getDeviceId(), deviceContact, contact))
                }

                // Keeps the stored URL when the device has no picture or when the picture's hash
                // matches the stored hash. Otherwise it uploads the picture, and a failed upload
                // (null) also falls back to the stored URL.
                suspend fun getPictureUrl(contact: Contact): String? {
                    val pictureUrl = deviceContact.pictureUrl ?: return contact.pictureUrl
                    // Upload the picture again only when it changed since the last sync
                    val avatarUrl = if (ContactMetadata.avatarHash(contact.externalData) != avatarHash) {
                        getAvatarUrl(pictureUrl)
                    } else {
                        null
                    }
                    return avatarUrl ?: contact.pictureUrl
                }

                // Picks the first stored contact of this device that points at this device row and
                // needs an update. A match is skipped when another device already synced the same
                // contact key. It is chosen when its key changed and no stored contact has the new
                // key, when a name differs, when the stored avatar hash differs from the hash of
                // its stored picture URL, or when a device number is missing.
                val contactToUpdate = thisDeviceContacts.firstOrNull { contact ->
                    AppLogger.logDebug("SyncDeviceContactsWorker -> Syncing contact: ${contact.firstName} ${contact.lastName}")
                    val data = contact.externalData
                    if (ContactMetadata.deviceContactId(data) != deviceContact.id) {
                        return@firstOrNull false
                    }
                    val syncedByOtherDevice = localContacts.firstOrNull {
                        ContactMetadata.deviceId(it.externalData) != getDeviceId() &&
                            ContactMetadata.contactKey(it.externalData) == contactKey
                    }
                    if (syncedByOtherDevice != null) {
                        return@firstOrNull false
                    }
                    if (ContactMetadata.contactKey(data) != contactKey &&
                        localContacts.firstOrNull { ContactMetadata.contactKey(it.externalData) == contactKey } == null
                    ) {
                        return@firstOrNull true
                    }
                    if (firstName != contact.firstName || lastName != contact.lastName) {
                        return@firstOrNull true
                    }
                    // The stored hash is read from the "android" object of the external data JSON.
                    // Any parse failure is logged and counts as no hash, while a cancellation is
                    // rethrown so the worker still stops.
                    val storedAvatarHash = if (data != null) {
                        try {
                            JSONObject(data).getJSONObject("android").getString("contactAvatarUrlHash")
                        } catch (e: TimeoutCancellationException) {
                            AppLogger.logCancellation(e)
                            null
                        } catch (e: CancellationException) {
                            AppLogger.logCancellation(e)
                            throw e
                        } catch (e: Throwable) {
                            AppLogger.log(throwable = e, level = LogLevel.ERROR)
                            null
                        }
                    } else {
                        null
                    }
                    if (storedAvatarHash != StringHasher.hash(contact.pictureUrl ?: "")) {
                        return@firstOrNull true
                    }
                    // True when at least one parsed device number is absent from the stored
                    // numbers; stored numbers that the device no longer has do not trigger an
                    // update on their own.
                    toPhoneFields(phoneNumbers).any { field ->
                        contact.contactPhoneNumbers.none { it.value.value == field.value }
                    }
                }

                // With no update target, a contact key unknown to every stored contact means a new
                // contact. Otherwise only a contact of this device whose avatar hash or sharing
                // list changed is sent again; if none changed, the result is null and nothing is
                // queued.
                val contact = if (contactToUpdate == null) {
                    if (localContacts.firstOrNull { ContactMetadata.contactKey(it.externalData) == contactKey } == null) {
                        AppLogger.logDebug("SyncDeviceContactsWorker -> New contact")
                        getNewContact()
                    } else {
                        AppLogger.logDebug("SyncDeviceContactsWorker -> Contact from this device")
                        val changedContact = thisDeviceContacts.firstOrNull {
                            val data = it.externalData
                            ContactMetadata.deviceId(data) == getDeviceId() &&
                                ContactMetadata.deviceContactId(data) == deviceContact.id &&
                                (ContactMetadata.avatarHash(data) != avatarHash || it.sharedWith != sharedWith)
                        }
                        if (changedContact != null) {
                            changedContact.copy(pictureUrl = getPictureUrl(changedContact), sharedWith = sharedWith)
                        } else {
                            null
                        }
                    }
                } else {
                    AppLogger.logDebug(
                        "SyncDeviceContactsWorker -> Updating contact: ${contactToUpdate.firstName} ${contactToUpdate.lastName}"
                    )
                    // Fields of type DefaultAccount are the phone fields made by toPhoneFields, so
                    // dropping them and appending fresh ones replaces the phone numbers and keeps
                    // every other field.
                    val fields = buildList<ContactItem2> {
                        contactToUpdate.items.forEach {
                            if (it.type != DefaultAccount) {
                                add(it)
                            }
                        }
                        addAll(toPhoneFields(phoneNumbers))
                    }
                    val updatedContact = contactToUpdate.copy(
                        firstName = firstName,
                        lastName = lastName,
                        pictureUrl = getPictureUrl(contactToUpdate),
                        items = fields,
                        sharedWith = sharedWith
                    )
                    // Metadata is rebuilt from the updated contact so the stored key, device row
                    // id and avatar hash match what is being sent.
                    updatedContact.copy(
                        meta = ContactMetadata.create(getDeviceId(), deviceContact, updatedContact)
                    )
                }

                if (contact != null) {
                    AppLogger.logDebug("SyncDeviceContactsWorker -> Adding contact to remotely")
                    // The write runs later on appScope: sync-everywhere sends it through the
                    // remote update, and any other option only updates local storage.
                    deferredTasks.add(
                        appScope.async {
                            AppLogger.logDebug("SyncDeviceContactsWorker -> Syncing contact remotely")
                            if (contactsSettings.syncOption == SyncEverywhere.syncEverywhere) {
                                updateContactUseCase.invokeWithDefaults(ValueParams(contact), serviceContext)
                            } else {
                                updateContactLocallyUseCase.invokeWithDefaults(ValueParams(contact), serviceContext)
                            }
                        }
                    )
                }

                // A contact of this device whose key was also synced by another device counts as a
                // duplicate and is deleted in deleteContacts, whatever the branches above decided.
                val syncedFromOtherDevice = localContacts.firstOrNull {
                    ContactMetadata.contactKey(it.externalData) == contactKey &&
                        ContactMetadata.deviceId(it.externalData) != getDeviceId()
                }
                if (syncedFromOtherDevice != null) {
                    val duplicate = thisDeviceContacts.firstOrNull {
                        ContactMetadata.deviceContactId(it.externalData) == deviceContact.id
                    }
                    if (duplicate != null) {
                        duplicateContacts.add(duplicate)
                    }
                }
            }
        }

        // Removes the contacts of this device that are gone from the device, along with the duplicates
        suspend fun deleteContacts() {
            // A stored contact of this device is removed when no device row carries its device
            // contact id.
            val removedFromDevice = thisDeviceContacts.filter { contact ->
                deviceContacts.firstOrNull { ContactMetadata.deviceContactId(contact.externalData) == it.id } == null
            }
            val contactsToRemove = removedFromDevice + duplicateContacts
            // All removals go out as one batched job, and no job is queued when there is nothing
            // to remove.
            if (contactsToRemove.isNotEmpty()) {
                deferredTasks.add(
                    appScope.async {
                        // Both deletes take the whole contacts; the remote one sends their ids.
                        if (contactsSettings.syncOption == SyncEverywhere.syncEverywhere) {
                            deleteContactsUseCase.invokeWithDefaults(
                                ValueParams(contactsToRemove),
                                serviceContext
                            )
                        } else {
                            deleteContactsLocallyUseCase.invokeWithDefaults(ValueParams(contactsToRemove), serviceContext)
                        }
                    }
                )
            }
        }

        updateContacts()
        deleteContacts()
        AppLogger.logDebug("SyncDeviceContactsWorker -> Executing deferred tasks")
        // awaitAll suspends until every queued job finishes and throws the first failure, so
        // success is reported only after all writes and deletes complete.
        deferredTasks.awaitAll()
        return Result.success()
    }

    /**
     * Uploads the local picture URI and returns the uploaded file's value, or null on failure so
     * that callers can keep the old URL.
     */
    private suspend fun getAvatarUrl(pictureUrl: String): String? =
        when (val result = uploadFileFromUriUseCase.invokeWithDefaults(FileUriParams(pictureUrl))) {
            is UseCaseFailure -> null
            is UseCaseSuccess -> result.value
        }

    /**
     * Queries the phone rows of one contact by CONTACT_ID; a null cursor or no rows gives an empty
     * list. Column 0 is the phone row's _ID and column 1 is the number.
     */
    fun getPhoneNumbers(contactId: Long): MutableList<DevicePhoneNumber> {
        val phones = mutableListOf<DevicePhoneNumber>()
        context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.CONTACT_ID),
            "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?",
            arrayOf(contactId.toString()),
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                do {
                    val id = cursor.getLong(0)
                    val number = cursor.getString(1)
                    val phone = DevicePhoneNumber(id, contactId, number)
                    phones += phone
                } while (cursor.moveToNext())
            }
        }

        return phones
    }

    /**
     * ANDROID_ID is read once per worker instance, on first use, and reused for every metadata
     * comparison.
     */
    fun getDeviceId() = androidId

    private val androidId by lazy { Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) }

    /**
     * Every field made in one call shares a single timestamp, written to both timestamp positions,
     * and gets a unique id, the DefaultAccount type and the "Phone" label. Each number is passed
     * through the formatter's parser.
     */
    private fun toPhoneFields(phoneNumbers: List<DevicePhoneNumber>): List<ContactItem2> = buildList {
        val timestamp = TimestampProvider.currentTimestamp()
        phoneNumbers.forEach {
            add(
                ContactItem2(
                    DefaultAccount,
                    idGenerator.getUniqueId(),
                    "Phone",
                    null,
                    PhoneNumberInputFormatter.parser.parse(it.number).value,
                    timestamp,
                    null,
                    timestamp
                )
            )
        }
    }
}
