package com.telmelia.storage.room.datasource

import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.storage.room.DatabaseProvider
import kotlinx.coroutines.flow.Flow
import unnamed.CallSourceItem
import unnamed.ContactApiEntity
import unnamed.ContactLocalDataSource
import unnamed.ContactNoteApiEntity
import unnamed.ContactSettingsData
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
class ContactLocalDataSourceImpl(@JvmField val database: DatabaseProvider) : ContactLocalDataSource {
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
            insertContactsQuery(database)(contacts)
        }
    }

    /**
     * This takes the same arguments as updateContacts, and only the query function it runs
     * differs.
     */
    override suspend fun upsertContacts(
        context: ServiceContext,
        contactPhoneNumbers: ArrayList<ContactPhoneNumberEntity>,
        contactSymbols: List<ContactSymbolEntity>,
        contactPhoneNumberRefs: List<ContactPhoneNumberRef>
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
            // Arguments pass through in declared order, and the three lists are not checked
            // against each other here.
            upsertContactsQuery(database)(contactPhoneNumbers, contactSymbols, contactPhoneNumberRefs)
        }
    }

    override suspend fun updateContacts(
        context: ServiceContext,
        contactPhoneNumbers: ArrayList<ContactPhoneNumberEntity>,
        contactSymbols: List<ContactSymbolEntity>,
        contactPhoneNumberRefs: List<ContactPhoneNumberRef>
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
            updateContactsQuery(database)(contactPhoneNumbers, contactSymbols, contactPhoneNumberRefs)
        }
    }

    /**
     * With an expression body the return type is whatever Performance.measure returns for this
     * block.
     */
    override suspend fun insertContactSuggestions(
        context: ServiceContext,
        contactAggregates: List<ContactAggregate>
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
        insertContactSuggestionsQuery(database)(contactAggregates)
    }

    override suspend fun insertContactSettings(
        context: ServiceContext,
        contactSettings: ContactSettingsData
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
        insertContactSettingsQuery(database)(contactSettings)
    }

    /**
     * This method does not suspend, so the Flow is returned at once and wrapped with measureFlow
     * rather than measure.
     */
    override fun observeContactById(
        context: ServiceContext,
        contactId: String
    ): Flow<ContactAggregate?> = Performance.trackFlow(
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
        observeContactByIdQuery(database)(contactId)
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
        insertTemplatesQuery(database)(templates)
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
        deleteTemplateQuery(database)(templateId)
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
        insertOrReplaceContactNoteQuery(database)(contactNoteEntity)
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
        insertOrReplaceContactItemQuery(database)(contactItem)
    }

    /**
     * The query receives the whole contact entity, whereas deleteTemplate passes only an id.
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
        deleteContactQuery(database)(contact)
    }
}
