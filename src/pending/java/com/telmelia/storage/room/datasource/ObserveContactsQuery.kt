/*
 * Turns a search query into a live stream of contact results. observeContactsQuery casts the
 * supplied database object, takes the ContactDataLoader DAO from it through a class-keyed lookup,
 * converts the query with parser.parseToE164 and builds a Room flow that re-runs a ContactDaoQuery
 * whenever any of the listed contact tables change. Consecutive equal results are dropped, the
 * rest pass through IndexedMapFlow2, and everything is forwarded into the caller's collector, so
 * the function stays suspended for as long as that upstream flow keeps emitting.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.BatchRelationLoader
import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.CallFiltersDao
import com.telmelia.storage.room.dao.ConversationFiltersDao
import com.telmelia.storage.room.dao.PhoneNumberDao_Impl
import com.telmelia.storage.room.dao.PhoneNumberPresenceDao
import com.telmelia.storage.room.dao.RegistrationProfileDao
import com.telmelia.storage.room.dao.RelationLoader
import com.telmelia.storage.room.dao.ScheduledMessageDao
import com.telmelia.storage.room.dao.TemplateDao
import com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao
import com.telmelia.storage.room.dao.TransactionProcessorDao
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import unnamed.AccountSettingsRelationLoader
import unnamed.ActivityAuthorDao
import unnamed.ActivityCommentLoader
import unnamed.AttachmentDao
import unnamed.CallDao
import unnamed.ContactDaoQuery
import unnamed.ContactDataLoader
import unnamed.ContactGroupDao
import unnamed.ConversationDao
import unnamed.DatabaseCache
import unnamed.DatabaseHolder2
import unnamed.DatabaseHolder3
import unnamed.DatabaseHolder4
import unnamed.DatabaseHolder6
import unnamed.DaoHolder
import unnamed.IndexedMapFlow2
import unnamed.PendingCacheHolder
import unnamed.RelationBatchLoader
import unnamed.RoomCacheHolder2
import unnamed.RoomDatabaseHolder
import unnamed.RoomDatabaseHolder2
import unnamed.RoomFlows
import unnamed.RoomStoreHolder
import unnamed.ScheduleDao
import unnamed.StorageHolder
import unnamed.ActivityTagMapper
import unnamed.ViewModelHolder
import unnamed.parser

/**
 * Must be called from a coroutine; it returns only once the upstream flow completes or the
 * collecting coroutine is cancelled, and an exception from the cast, the DAO lookup or the query
 * propagates to the caller.
 */
internal suspend fun observeContactsQuery(query: String, flowCollector: FlowCollector<Any?>, databaseValue: Any?) {
    // databaseValue is untyped, so a null or any value that is not an OpenPhoneDatabase fails here
    // with an exception before any flow is built.
    val database = databaseValue as OpenPhoneDatabase

    // The key is fixed to ContactDataLoader::class, so the match below always selects
    // database.contactDataLoader(); the other branches map each DAO class to its own accessor on
    // the same database.
    val daoClass: KClass<*> = ContactDataLoader::class
    // Every branch casts its accessor's result to ContactDataLoader, so a branch whose DAO is not
    // a ContactDataLoader would throw ClassCastException, and a class with no branch reaches the
    // else arm and throws NotImplementedError.
    val contactDao: ContactDataLoader = when (daoClass) {
        AccountSettingsRelationLoader::class -> database.accountSettingsRelationLoader() as ContactDataLoader
        RoomStoreHolder::class -> database.roomStoreHolder() as ContactDataLoader
        ConversationDao::class -> database.conversationDao() as ContactDataLoader
        ActivityCommentLoader::class -> database.activityCommentLoader() as ContactDataLoader
        RelationLoader::class -> database.relationLoader() as ContactDataLoader
        RoomDatabaseHolder2::class -> database.roomDatabaseHolder2() as ContactDataLoader
        CallDao::class -> database.callDao() as ContactDataLoader
        DatabaseHolder6::class -> database.databaseHolder6() as ContactDataLoader
        BlockedNumberDao::class -> database.blockedNumberDao() as ContactDataLoader
        StorageHolder::class -> database.storageHolder() as ContactDataLoader
        BatchRelationLoader::class -> database.batchRelationLoader() as ContactDataLoader
        CallFiltersDao::class -> database.callFiltersDao() as ContactDataLoader
        DaoHolder::class -> database.daoHolder() as ContactDataLoader
        ContactDataLoader::class -> database.contactDataLoader() as ContactDataLoader
        RoomDatabaseHolder::class -> database.roomDatabaseHolder() as ContactDataLoader
        RelationBatchLoader::class -> database.relationBatchLoader() as ContactDataLoader
        ConversationFiltersDao::class -> database.conversationFiltersDao() as ContactDataLoader
        ViewModelHolder::class -> database.viewModelHolder() as ContactDataLoader
        PhoneNumberPresenceDao::class -> database.phoneNumberPresenceDao() as ContactDataLoader
        ActivityAuthorDao::class -> database.activityAuthorDao() as ContactDataLoader
        PhoneNumberDao_Impl::class -> database.phoneNumberDaoImpl() as ContactDataLoader
        PendingCacheHolder::class -> database.pendingCacheHolder() as ContactDataLoader
        DatabaseHolder4::class -> database.databaseHolder4() as ContactDataLoader
        RegistrationProfileDao::class -> database.registrationProfileDao() as ContactDataLoader
        ScheduledMessageDao::class -> database.scheduledMessageDao() as ContactDataLoader
        DatabaseHolder3::class -> database.databaseHolder3() as ContactDataLoader
        ActivityTagMapper::class -> database.activityTagMapper() as ContactDataLoader
        ScheduleDao::class -> database.scheduleDao() as ContactDataLoader
        DatabaseCache::class -> database.databaseCache() as ContactDataLoader
        TemplateDao::class -> database.templateDao() as ContactDataLoader
        TollFreeNumberRegistrationDao::class -> database.tollFreeNumberRegistrationDao() as ContactDataLoader
        ContactGroupDao::class -> database.contactGroupDao() as ContactDataLoader
        TransactionProcessorDao::class -> database.transactionProcessorDao() as ContactDataLoader
        AttachmentDao::class -> database.attachmentDao() as ContactDataLoader
        RoomCacheHolder2::class -> database.roomCacheHolder2() as ContactDataLoader
        DatabaseHolder2::class -> database.databaseHolder2() as ContactDataLoader
        else -> throw NotImplementedError("Not implemented dao mapping for ${ContactDataLoader::class}")
    }

    // The E.164 form of the query, not the raw text, is what ContactDaoQuery receives below,
    // together with the DAO and the argument 2.
    val phoneNumberE164 = parser.parseToE164(query).value
    // Re-queries whenever one of the listed tables changes.
    val contactsFlow = RoomFlows.createFlow(
        contactDao.db,
        true,
        arrayOf(
            "contact_note_media", "contact_note_reaction", "contact_note_active",
            "contact_item_active", "Contact", "contact_phone_number"
        ),
        ContactDaoQuery(phoneNumberE164, contactDao, 2)
    ).distinctUntilChanged()
    // Because of distinctUntilChanged above, a table change that leaves the query result equal to
    // the previous one emits nothing here; emitAll collects the IndexedMapFlow2 wrapper and sends
    // each value it yields to flowCollector in order.
    flowCollector.emitAll(IndexedMapFlow2(contactsFlow, 11))
}
