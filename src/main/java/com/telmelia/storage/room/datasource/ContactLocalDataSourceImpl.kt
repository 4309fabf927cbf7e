/*
 * Stores and reads contacts, phone numbers, items, notes, suggestions, settings and templates
 * through the ContactDao, converting between API-side types and stored entities with the private
 * mappers at the end of the file. Most operations build a DB-query ServiceContext named after
 * themselves and run inside Performance.measure, trackAction or trackFlow; observeContactNotes and
 * observeContactItems have no such wrapper. Operations get the DAO through contactDao() when they
 * run, and observers call it inside a flow builder, so the lookup happens only once the flow is
 * collected. Writes that take the Contact model go through the ContactDao.replace extension, which
 * stores contact rows, numbers and items in one DAO call and notes in a second.
 */
package com.telmelia.storage.room.datasource

import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.dao.ContactDao
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import com.telmelia.models.contact.Contact
import unnamed.CallSourceItem
import unnamed.ContactApiEntity
import unnamed.ContactEntity
import unnamed.ContactItemEntity
import unnamed.ContactLocalDataSource
import unnamed.ContactNoteApiEntity
import unnamed.ContactPhoneNumberApiEntity
import unnamed.ContactPhoneNumberEntity
import unnamed.ContactSettingsApiEntity
import unnamed.ContactSettingsDefaultSharedWith
import unnamed.ContactSettingsEntity2
import unnamed.ContactSuggestionApiEntity
import unnamed.ContactSuggestionEntity
import unnamed.ContactTransactionApiEntity
import unnamed.LogConfig
import unnamed.ServiceContext
import unnamed.TemplateApiEntity
import unnamed.Template
import unnamed.UnknownValue7
import unnamed.toContactEntity
import unnamed.toNoteEntity
import unnamed.toPendingEntity
import unnamed.toTemplate
import unnamed.toTemplateApiEntity

/**
 * Holds only the DatabaseProvider; the DAO is looked up again on each contactDao() call instead of
 * being cached in a field.
 */
@OptIn(ExperimentalTime::class)
class ContactLocalDataSourceImpl(@JvmField val database: DatabaseProvider) : ContactLocalDataSource {
    /** The contact DAO of the current user's database, built on first use. */
    private suspend fun contactDao(): ContactDao = DatabaseProvider.getDatabase(database).contactDao()

    /**
     * Writes one sync transaction in three DAO calls: contacts with their phone numbers first,
     * then items, then notes.
     */
    override suspend fun insertContacts(context: ServiceContext, contacts: ContactTransactionApiEntity) {
        Performance.measure(
            ServiceContext(
                Operation.DBQuery,
                "ContactLocalDataSource_insertContacts",
                context,
                LogConfig(
                    LogLevel.DEBUG,
                    setOf("db_query_performance"),
                    mapOf("query_name" to "ContactLocalDataSource_insertContacts")
                )
            )
        ) {
            // The DAO is fetched once here and reused for all three writes, unlike upsertContacts,
            // which looks it up for each call.
            val dao = contactDao()
            // The transaction's lists are untyped; each keeps only the rows of its own type.
            dao.insert(
                contacts.contacts.filterIsInstance<ContactApiEntity>().map { it.toEntity() },
                contacts.phoneNumbers.filterIsInstance<ContactPhoneNumberApiEntity>().map { it.toEntity() },
            )
            // Items are converted with CallSourceItem.toEntity, so every stored item row gets a
            // null createdAt.
            dao.insertItems(contacts.items.filterIsInstance<CallSourceItem>().map { it.toEntity() })
            // Notes are passed to the DAO as API entities, without conversion.
            dao.insertNotes(contacts.notes.filterIsInstance<ContactNoteApiEntity>())
        }
    }

    /**
     * Stores the same data as insertContacts, minus notes, from lists that are already typed, so
     * nothing is filtered out.
     */
    override suspend fun upsertContacts(
        context: ServiceContext,
        contacts: List<ContactApiEntity>,
        contactPhoneNumbers: List<ContactPhoneNumberApiEntity>,
        contactItems: List<CallSourceItem>
    ) {
        Performance.measure(
            ServiceContext(
                Operation.DBQuery,
                "ContactLocalDataSource_upsertContacts",
                context,
                LogConfig(
                    LogLevel.DEBUG,
                    setOf("db_query_performance"),
                    mapOf("query_name" to "ContactLocalDataSource_upsertContacts")
                )
            )
        ) {
            // The three lists are not checked against each other here.
            contactDao().insert(contacts.map { it.toEntity() }, contactPhoneNumbers.map { it.toEntity() })
            // Items go in a separate DAO call after contacts and numbers, so a failure here leaves
            // the contact rows already written.
            contactDao().insertItems(contactItems.map { it.toEntity() })
        }
    }

    /**
     * Unlike upsertContacts, all three converted lists go to the DAO in a single update call.
     */
    override suspend fun updateContacts(
        context: ServiceContext,
        contacts: List<ContactApiEntity>,
        contactPhoneNumbers: List<ContactPhoneNumberApiEntity>,
        contactItems: List<CallSourceItem>
    ) {
        Performance.measure(
            ServiceContext(
                Operation.DBQuery,
                "ContactLocalDataSource_updateContacts",
                context,
                LogConfig(
                    LogLevel.DEBUG,
                    setOf("db_query_performance"),
                    mapOf("query_name" to "ContactLocalDataSource_updateContacts")
                )
            )
        ) {
            contactDao().update(
                contacts.map { it.toEntity() },
                contactPhoneNumbers.map { it.toEntity() },
                contactItems.map { it.toEntity() },
            )
        }
    }

    /**
     * The result of Performance.measure is returned as the function's result.
     */
    override suspend fun insertContactSuggestions(
        context: ServiceContext,
        contactSuggestions: List<ContactSuggestionApiEntity>
    ) = Performance.measure(
        ServiceContext(
            Operation.DBQuery,
            "ContactLocalDataSource_insertContactSuggestions",
            context,
            LogConfig(
                LogLevel.DEBUG,
                setOf("db_query_performance"),
                mapOf("query_name" to "ContactLocalDataSource_insertContactSuggestions")
            )
        )
    ) {
        // Every row of one call gets the same syncedAt.
        val syncedAt = Clock.System.now().toString()
        // The syncedAt text comes from Instant.toString, an ISO-8601 string, and is stored on
        // every converted suggestion row.
        contactDao().insertSuggestions(contactSuggestions.map { it.toEntity(syncedAt) })
    }

    /**
     * Splits the settings into one settings row plus one sharing row per defaultSharingIds entry,
     * and hands both to the DAO in one call.
     */
    override suspend fun insertContactSettings(
        context: ServiceContext,
        contactSettings: ContactSettingsApiEntity
    ) = Performance.measure(
        ServiceContext(
            Operation.DBQuery,
            "ContactLocalDataSource_insertContactSettings",
            context,
            LogConfig(
                LogLevel.DEBUG,
                setOf("db_query_performance"),
                mapOf("query_name" to "ContactLocalDataSource_insertContactSettings")
            )
        )
    ) {
        // For settings id "s" with defaultSharingIds ["a", "b"], the sharing rows are (s, a) and
        // (s, b). A null or empty list gives no sharing rows.
        contactDao().insertSettings(
            ContactSettingsEntity2(
                contactSettings.id,
                contactSettings.orgId,
                contactSettings.userId,
                contactSettings.updatedAt,
                contactSettings.createdAt,
                contactSettings.meta,
                contactSettings.suggestionsEnabled,
            ),
            contactSettings.defaultSharingIds.orEmpty().map { ContactSettingsDefaultSharedWith(contactSettings.id, it) },
        )
    }

    /**
     * The function is not suspend, so the suspend DAO lookup runs inside flow {}, and only when
     * the flow is collected. A null row is emitted as null, not dropped.
     */
    override fun observeContactById(
        context: ServiceContext,
        contactId: String
    ): Flow<ContactApiEntity?> = Performance.trackFlow(
        ServiceContext(
            Operation.DBQuery,
            "ContactLocalDataSource_observeContactById",
            context,
            LogConfig(
                LogLevel.DEBUG,
                setOf("db_query_performance"),
                mapOf("query_name" to "ContactLocalDataSource_observeContactById")
            )
        )
    ) {
        flow { emitAll(contactDao().observeById(contactId)) }.map { it?.toApiEntity() }
    }

    /**
     * Ignores no context because it takes none; the DAO's note entities are emitted unchanged,
     * with no performance tracking.
     */
    override fun observeContactNotes(contactId: String): Flow<List<ContactNoteApiEntity>> =
        flow { emitAll(contactDao().observeNotes(contactId)) }

    /**
     * The context is not used. Each stored item is rebuilt positionally as a CallSourceItem, with
     * null as the second argument, and the stored createdAt is left out.
     */
    override fun observeContactItems(context: ServiceContext, contactId: String): Flow<List<CallSourceItem>> =
        flow { emitAll(contactDao().observeItems(contactId)) }.map { items ->
            items.map { CallSourceItem(it.id, null, it.name, it.type, it.value, it.updatedAt, it.templateKey, it.contactId, it.deletedAt) }
        }

    /**
     * The TemplateApiEntity is handed to the DAO as it is, with no mapping.
     */
    override suspend fun insertTemplates(
        context: ServiceContext,
        templates: TemplateApiEntity
    ) = Performance.measure(
        ServiceContext(
            Operation.DBQuery,
            "ContactLocalDataSource_insertTemplates",
            context,
            LogConfig(
                LogLevel.DEBUG,
                setOf("db_query_performance"),
                mapOf("query_name" to "ContactLocalDataSource_insertTemplates")
            )
        )
    ) {
        contactDao().insertTemplate(templates)
    }

    override suspend fun deleteTemplate(
        context: ServiceContext,
        templateId: String
    ) = Performance.measure(
        ServiceContext(
            Operation.DBQuery,
            "ContactLocalDataSource_deleteTemplate",
            context,
            LogConfig(
                LogLevel.DEBUG,
                setOf("db_query_performance"),
                mapOf("query_name" to "ContactLocalDataSource_deleteTemplate")
            )
        )
    ) {
        contactDao().deleteTemplate(templateId)
    }

    /**
     * A single note goes through the same list-based insertNotes as bulk writes.
     */
    override suspend fun insertOrReplaceContactNote(
        context: ServiceContext,
        contactNoteEntity: ContactNoteApiEntity
    ) = Performance.measure(
        ServiceContext(
            Operation.DBQuery,
            "ContactLocalDataSource_insertOrReplaceContactNote",
            context,
            LogConfig(
                LogLevel.DEBUG,
                setOf("db_query_performance"),
                mapOf("query_name" to "ContactLocalDataSource_insertOrReplaceContactNote")
            )
        )
    ) {
        contactDao().insertNotes(listOf(contactNoteEntity))
    }

    /**
     * Converted with CallSourceItem.toEntity, so the stored row's createdAt is null.
     */
    override suspend fun insertOrReplaceContactItem(
        context: ServiceContext,
        contactItem: CallSourceItem
    ) = Performance.measure(
        ServiceContext(
            Operation.DBQuery,
            "ContactLocalDataSource_insertOrReplaceContactItem",
            context,
            LogConfig(
                LogLevel.DEBUG,
                setOf("db_query_performance"),
                mapOf("query_name" to "ContactLocalDataSource_insertOrReplaceContactItem")
            )
        )
    ) {
        contactDao().insertItems(listOf(contactItem.toEntity()))
    }

    /**
     * Takes the whole contact entity, as read back by observeContactById; only its id is used, to
     * remove the contact row and its numbers.
     */
    override suspend fun deleteContact(context: ServiceContext, contact: ContactApiEntity) = Performance.measure(
        ServiceContext(
            Operation.DBQuery,
            "ContactLocalDataSource_deleteContact",
            context,
            LogConfig(
                LogLevel.DEBUG,
                setOf("db_query_performance"),
                mapOf("query_name" to "ContactLocalDataSource_deleteContact")
            )
        )
    ) {
        deleteContactMeasured(contact)
    }

    /** The measured DB-query context of [name] under the caller's [context]. */
    private fun queryContext(context: ServiceContext, name: String) = ServiceContext(
        Operation.DBQuery,
        name,
        context,
        LogConfig(LogLevel.DEBUG, setOf("db_query_performance"), mapOf("query_name" to name))
    )

    /**
     * The DAO is given both ids, so the item is matched by contactId as well as by itemId.
     */
    override suspend fun deleteContactItem(context: ServiceContext, contactId: String, itemId: String) =
        Performance.trackAction(queryContext(context, "ContactLocalDataSource_deleteContactItem")) {
            contactDao().deleteItem(contactId, itemId)
        }

    /**
     * Only the ids of the given contacts are passed on; their other fields play no part in the
     * delete.
     */
    override suspend fun deleteContacts(context: ServiceContext, contacts: List<ContactApiEntity>) =
        Performance.trackAction(queryContext(context, "ContactLocalDataSource_deleteContacts")) {
            contactDao().deleteByIds(contacts.map { it.id })
        }

    /**
     * Only the timestamp reaches the DAO; no user id is passed here.
     */
    override suspend fun deleteStaleContactsForUser(context: ServiceContext, timestamp: Long) =
        Performance.trackAction(queryContext(context, "ContactLocalDataSource_deleteStaleContactsForUser")) {
            contactDao().deleteSyncedBefore(timestamp)
        }

    /**
     * Same body as insertContact, so both methods store a contact the same way through replace.
     */
    override suspend fun insertOrReplaceContact(context: ServiceContext, contact: Contact) =
        Performance.trackAction(queryContext(context, "ContactLocalDataSource_insertOrReplaceContact")) {
            contactDao().replace(listOf(contact))
        }

    override suspend fun insertOrReplaceContacts(context: ServiceContext, contacts: List<Contact>) =
        Performance.trackAction(queryContext(context, "ContactLocalDataSource_insertOrReplaceContacts")) {
            contactDao().replace(contacts)
        }

    /**
     * Goes through replace like insertOrReplaceContact, so rows stored before for this contact are
     * replaced too.
     */
    override suspend fun insertContact(context: ServiceContext, contact: Contact) =
        Performance.trackAction(queryContext(context, "ContactLocalDataSource_insertContact")) {
            contactDao().replace(listOf(contact))
        }

    /**
     * The Template is converted to its API form first, because the DAO's insertTemplate takes
     * TemplateApiEntity.
     */
    override suspend fun insertOrReplaceContactItemTemplate(context: ServiceContext, template: Template) =
        Performance.trackAction(queryContext(context, "ContactLocalDataSource_insertOrReplaceContactItemTemplate")) {
            contactDao().insertTemplate(template.toTemplateApiEntity())
        }

    /**
     * Each Template is converted to its API form before the batch goes to updateTemplates.
     */
    override suspend fun insertOrReplaceContactItemTemplates(context: ServiceContext, templates: List<Template>) =
        Performance.trackAction(queryContext(context, "ContactLocalDataSource_insertOrReplaceContactItemTemplates")) {
            updateTemplates(templates.map { it.toTemplateApiEntity() })
        }

    /**
     * Delegates to deleteTemplate, so the work is measured under that method's query name, not
     * under its own.
     */
    override suspend fun deleteContactItemTemplate(context: ServiceContext, templateId: String) =
        deleteTemplate(context, templateId)

    /** Settings rows are stored with INSERT OR REPLACE, so this and [updateContactSettings] store alike. */
    override suspend fun insertOrReplaceContactSettings(context: ServiceContext, settings: ContactSettingsApiEntity) =
        insertContactSettings(context, settings)

    override suspend fun updateContactSettings(context: ServiceContext, settings: ContactSettingsApiEntity) =
        insertContactSettings(context, settings)

    /**
     * filterNotNull on the tracked flow means collectors receive only non-null lists.
     */
    override fun observeTemplates(context: ServiceContext): Flow<List<Template>> =
        Performance.trackFlow(queryContext(context, "ContactLocalDataSource_observeTemplates")) {
            flow { emitAll(contactDao().observeTemplates()) }.map { list -> list.map { it.toTemplate() } }
        }.filterNotNull()

    /**
     * Matches on both the status text and the phone number. The stored status string is wrapped
     * back in UnknownValue7 by the mapper, and a missing row is emitted as null.
     */
    override fun observeContactSuggestion(
        context: ServiceContext,
        status: String,
        phoneNumber: String
    ): Flow<ContactSuggestionApiEntity?> =
        Performance.trackFlow(queryContext(context, "ContactLocalDataSource_observeContactSuggestion")) {
            flow { emitAll(contactDao().observeSuggestion(status, phoneNumber)) }.map { it?.toApiEntity() }
        }

    /**
     * Each emitted list is mapped entry by entry to ContactApiEntity, and an empty result stays an
     * empty list.
     */
    override fun observeContactsWithPhoneNumber(context: ServiceContext, phoneNumber: String): Flow<List<ContactApiEntity>> =
        Performance.trackFlow(queryContext(context, "ContactLocalDataSource_observeContactsWithPhoneNumber")) {
            flow { emitAll(contactDao().observeByPhoneNumberItem(phoneNumber)) }.map { list -> list.map { it.toApiEntity() } }
        }.filterNotNull()

    override fun observeDeviceContacts(context: ServiceContext, deviceId: String): Flow<List<ContactApiEntity>> =
        Performance.trackFlow(queryContext(context, "ContactLocalDataSource_observeDeviceContacts")) {
            flow { emitAll(contactDao().observeDeviceContacts(deviceId)) }.map { list -> list.map { it.toApiEntity() } }
        }.filterNotNull()

    override fun observeAllDevicesContacts(context: ServiceContext): Flow<List<ContactApiEntity>> =
        Performance.trackFlow(queryContext(context, "ContactLocalDataSource_observeAllDevicesContacts")) {
            flow { emitAll(contactDao().observeAllDevicesContacts()) }.map { list -> list.map { it.toApiEntity() } }
        }.filterNotNull()

    /**
     * Unlike the list observers, this one has no filterNotNull, so a missing settings row reaches
     * collectors as null.
     */
    override fun observeContactSettings(context: ServiceContext): Flow<ContactSettingsApiEntity?> =
        Performance.trackFlow(queryContext(context, "ContactLocalDataSource_observeContactSettings")) {
            flow { emitAll(contactDao().observeSettings()) }
        }

    override fun observeContactsByQuery(context: ServiceContext, query: String): Flow<List<ContactApiEntity>> =
        Performance.trackFlow(queryContext(context, "ContactLocalDataSource_observeContactsByQuery")) {
            flow { emitAll(contactDao().observeByQuery(query)) }.map { list -> list.map { it.toApiEntity() } }
        }.filterNotNull()

    /**
     * A one-shot lookup rather than a flow: the matching rows are read once, converted, and
     * returned inside trackAction.
     */
    override suspend fun findContactByContactItem(context: ServiceContext, type: String, value: String): List<ContactApiEntity> =
        Performance.trackAction(queryContext(context, "ContactLocalDataSource_findContactByContactItem")) {
            contactDao().findByContactItem(type, value).map { it.toApiEntity() }
        }
}

/**
 * Stores the contacts with their numbers, items and notes; the numbers and items stored before for
 * these contacts are replaced.
 */
private suspend fun ContactDao.replace(contacts: List<Contact>) {
    // Example: a contact "c1" with two phone numbers gives one contact row and two number rows,
    // both with contactId "c1". Each number row takes its text from value.value.
    update(
        contacts.map { it.toContactEntity().toEntity() },
        contacts.flatMap { contact ->
            contact.contactPhoneNumbers.map { ContactPhoneNumberEntity(contactId = contact.id, phoneNumber = it.value.value) }
        },
        contacts.flatMap { contact -> contact.items.map { it.toPendingEntity(contact.id).toEntity() } },
    )
    // Notes are stored in a second DAO call after update, so they are not part of the replace that
    // update performs.
    insertNotes(contacts.flatMap { contact -> contact.notes.map { it.toNoteEntity(contact.id) } })
}

/**
 * The stored status string is wrapped in UnknownValue7, and syncedAt is left out of the API form.
 */
private fun ContactSuggestionEntity.toApiEntity() = ContactSuggestionApiEntity(
    id = id,
    status = UnknownValue7(status),
    phoneNumber = phoneNumber,
    firstName = firstName,
    lastName = lastName,
    company = company,
    role = role,
)

/**
 * Field-for-field copy, so a ContactApiEntity mapped here and read back through
 * ContactEntity.toApiEntity keeps every listed field.
 */
private fun ContactApiEntity.toEntity() = ContactEntity(
    id = id,
    userId = userId,
    firstName = firstName,
    lastName = lastName,
    pictureUrl = pictureUrl,
    company = company,
    location = location,
    role = role,
    source = source,
    sourceName = sourceName,
    sourceUrl = sourceUrl,
    sourceIconUrl = sourceIconUrl,
    updatedAt = updatedAt,
    deletedAt = deletedAt,
    orgId = orgId,
    meta = meta,
    sharedWith = sharedWith,
    lastSyncedWithNewSyncParadigm = lastSyncedWithNewSyncParadigm,
    fromPublicApi = fromPublicApi,
    isEditable = isEditable,
)

private fun ContactEntity.toApiEntity() = ContactApiEntity(
    id = id,
    userId = userId,
    firstName = firstName,
    lastName = lastName,
    pictureUrl = pictureUrl,
    company = company,
    location = location,
    role = role,
    source = source,
    sourceName = sourceName,
    sourceUrl = sourceUrl,
    sourceIconUrl = sourceIconUrl,
    updatedAt = updatedAt,
    deletedAt = deletedAt,
    orgId = orgId,
    meta = meta,
    sharedWith = sharedWith,
    fromPublicApi = fromPublicApi,
    isEditable = isEditable,
    lastSyncedWithNewSyncParadigm = lastSyncedWithNewSyncParadigm,
)

/**
 * Only contactId and phoneNumber are carried over into the stored row.
 */
private fun ContactPhoneNumberApiEntity.toEntity() = ContactPhoneNumberEntity(contactId = contactId, phoneNumber = phoneNumber)

/** The API item has no creation time, so the stored row's createdAt stays null. */
private fun CallSourceItem.toEntity() = ContactItemEntity(
    id = id,
    contactId = contactId,
    createdAt = null,
    deletedAt = deletedAt,
    updatedAt = updatedAt,
    name = name,
    templateKey = templateKey,
    type = type,
    value = value,
)

/**
 * Unwraps the status to its stored value and stamps the caller's syncedAt, which
 * insertContactSuggestions sets to one value per batch.
 */
private fun ContactSuggestionApiEntity.toEntity(syncedAt: String) = ContactSuggestionEntity(
    id = id,
    status = status.value,
    phoneNumber = phoneNumber,
    firstName = firstName,
    lastName = lastName,
    company = company,
    role = role,
    syncedAt = syncedAt,
)
