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
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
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

/**
 * Every method runs one query inside Performance.measure under a child ServiceContext of the
 * caller's context, at DEBUG level with the db_query_performance tag. The operation name and the
 * query_name attribute are the same string in each method, so keep them matching when adding or
 * renaming a method.
 */
@OptIn(ExperimentalTime::class)
class ContactLocalDataSourceImpl(@JvmField val database: DatabaseProvider) : ContactLocalDataSource {
    /** The contact DAO of the current user's database, built on first use. */
    private suspend fun contactDao(): ContactDao = DatabaseProvider.getDatabase(database).contactDao()

    /**
     * This has a block body, so it returns Unit and discards whatever Performance.measure yields,
     * unlike the expression-bodied methods below.
     */
    override suspend fun insertContacts(context: ServiceContext, contacts: ContactTransactionApiEntity) {
        // The ServiceContext is rebuilt on every call, and only the parent context varies between
        // calls.
        Performance.trackAction(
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
            val dao = contactDao()
            // The transaction's lists are untyped; each keeps only the rows of its own type.
            dao.insert(
                contacts.contacts.filterIsInstance<ContactApiEntity>().map { it.toEntity() },
                contacts.phoneNumbers.filterIsInstance<ContactPhoneNumberApiEntity>().map { it.toEntity() },
            )
            dao.insertItems(contacts.items.filterIsInstance<CallSourceItem>().map { it.toEntity() })
            dao.insertNotes(contacts.notes.filterIsInstance<ContactNoteApiEntity>())
        }
    }

    /**
     * This takes the same arguments as updateContacts, and only the query function it runs
     * differs.
     */
    override suspend fun upsertContacts(
        context: ServiceContext,
        contacts: List<ContactApiEntity>,
        contactPhoneNumbers: List<ContactPhoneNumberApiEntity>,
        contactItems: List<CallSourceItem>
    ) {
        Performance.trackAction(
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
            contactDao().insertItems(contactItems.map { it.toEntity() })
        }
    }

    override suspend fun updateContacts(
        context: ServiceContext,
        contacts: List<ContactApiEntity>,
        contactPhoneNumbers: List<ContactPhoneNumberApiEntity>,
        contactItems: List<CallSourceItem>
    ) {
        Performance.trackAction(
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
     * With an expression body the return type is whatever Performance.measure returns for this
     * block.
     */
    override suspend fun insertContactSuggestions(
        context: ServiceContext,
        contactSuggestions: List<ContactSuggestionApiEntity>
    ) = Performance.trackAction(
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
        contactDao().insertSuggestions(contactSuggestions.map { it.toEntity(syncedAt) })
    }

    override suspend fun insertContactSettings(
        context: ServiceContext,
        contactSettings: ContactSettingsApiEntity
    ) = Performance.trackAction(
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
     * This method does not suspend, so the Flow is returned at once and wrapped with measureFlow
     * rather than measure.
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

    override suspend fun insertTemplates(
        context: ServiceContext,
        templates: TemplateApiEntity
    ) = Performance.trackAction(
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
    ) = Performance.trackAction(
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

    override suspend fun insertOrReplaceContactNote(
        context: ServiceContext,
        contactNoteEntity: ContactNoteApiEntity
    ) = Performance.trackAction(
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

    override suspend fun insertOrReplaceContactItem(
        context: ServiceContext,
        contactItem: CallSourceItem
    ) = Performance.trackAction(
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
    override suspend fun deleteContact(context: ServiceContext, contact: ContactApiEntity) = Performance.trackAction(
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
}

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
