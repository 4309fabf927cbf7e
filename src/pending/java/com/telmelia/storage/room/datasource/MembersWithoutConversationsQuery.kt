/*
 * Streams the members that have no conversations out of the Room database into a flow collector,
 * as domain objects. The class is itself a suspend function of a collector and an open database,
 * so a caller invokes it with both. Each call gets a member DAO from that database and then hands
 * the DAO's query flow to the collector. The table filter given at construction is passed
 * unchanged to every query. Nothing is kept between calls, so each invocation repeats the DAO
 * lookup and starts a new query flow.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.dao.BatchRelationLoader
import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.CallFiltersDao
import com.telmelia.storage.room.dao.ConversationFiltersDao
import com.telmelia.storage.room.dao.MemberDao
import com.telmelia.storage.room.dao.PhoneNumberDao_Impl
import com.telmelia.storage.room.dao.RegistrationProfileDao
import com.telmelia.storage.room.dao.RelationLoader
import com.telmelia.storage.room.dao.ScheduledMessageDao
import com.telmelia.storage.room.dao.TemplateDao
import com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao
import com.telmelia.storage.room.dao.TransactionProcessorDao
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import unnamed.AccountSettingsRelationLoader
import unnamed.ActivityAuthorDao
import unnamed.ActivityCommentLoader
import unnamed.ActivityTagMapper
import unnamed.AttachmentDao
import unnamed.CallDao
import unnamed.ContactDataLoader
import unnamed.ContactGroupDao
import unnamed.ConversationDao
import unnamed.DaoHolder
import unnamed.DatabaseCache
import unnamed.DatabaseHolder2
import unnamed.DatabaseHolder3
import unnamed.DatabaseHolder4
import unnamed.DatabaseHolder6
import unnamed.PendingCacheHolder
import unnamed.RelationBatchLoader
import unnamed.RoomCacheHolder2
import unnamed.RoomDatabaseHolder
import unnamed.RoomDatabaseHolder2
import unnamed.RoomStoreHolder
import unnamed.ScheduleDao
import unnamed.StorageHolder
import unnamed.ViewModelHolder

/**
 * Implementing the function type lets an instance be passed wherever a suspend
 * (FlowCollector<Any?>, OpenPhoneDatabase) -> Unit block is expected, with tableFilter fixed for
 * that instance.
 */
class MembersWithoutConversationsQuery(
    private val roomDatabase: DatabaseProvider,
    private val tableFilter: String,
) : suspend (FlowCollector<Any?>, OpenPhoneDatabase) -> Unit {

    /**
     * Suspends until the member flow completes or the calling coroutine is cancelled, because
     * emitAll collects the whole upstream flow into collector before returning.
     */
    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        database: OpenPhoneDatabase,
    ) {
        // Picks the database accessor that matches the requested DAO type.
        val dao = when (MemberDao::class) {
            // Branches are compared in order with the fixed subject MemberDao::class, and the
            // first equal class wins. Each accessor result other than memberDao() is cast with as,
            // which throws ClassCastException at runtime if that object is not a MemberDao.
            AccountSettingsRelationLoader::class -> database.accountSettingsRelationLoader() as MemberDao
            RoomStoreHolder::class -> database.roomStoreHolder() as MemberDao
            ConversationDao::class -> database.conversationDao() as MemberDao
            ActivityCommentLoader::class -> database.activityCommentLoader() as MemberDao
            RelationLoader::class -> database.relationLoader() as MemberDao
            RoomDatabaseHolder2::class -> database.roomDatabaseHolder2() as MemberDao
            CallDao::class -> database.callDao() as MemberDao
            DatabaseHolder6::class -> database.databaseHolder6() as MemberDao
            BlockedNumberDao::class -> database.blockedNumberDao() as MemberDao
            StorageHolder::class -> database.storageHolder() as MemberDao
            BatchRelationLoader::class -> database.batchRelationLoader() as MemberDao
            CallFiltersDao::class -> database.callFiltersDao() as MemberDao
            DaoHolder::class -> database.daoHolder() as MemberDao
            ContactDataLoader::class -> database.contactDataLoader() as MemberDao
            RoomDatabaseHolder::class -> database.roomDatabaseHolder() as MemberDao
            RoomCacheHolder2::class -> database.roomCacheHolder2() as MemberDao
            RelationBatchLoader::class -> database.relationBatchLoader() as MemberDao
            ConversationFiltersDao::class -> database.conversationFiltersDao() as MemberDao
            ViewModelHolder::class -> database.viewModelHolder() as MemberDao
            // This branch returns the member DAO with no cast. With the subject fixed, it is the
            // branch taken unless an earlier listed class equals MemberDao::class.
            MemberDao::class -> database.memberDao()
            ActivityAuthorDao::class -> database.activityAuthorDao() as MemberDao
            PhoneNumberDao_Impl::class -> database.phoneNumberDaoImpl() as MemberDao
            DatabaseHolder2::class -> database.databaseHolder2() as MemberDao
            PendingCacheHolder::class -> database.pendingCacheHolder() as MemberDao
            DatabaseHolder4::class -> database.databaseHolder4() as MemberDao
            RegistrationProfileDao::class -> database.registrationProfileDao() as MemberDao
            ScheduledMessageDao::class -> database.scheduledMessageDao() as MemberDao
            DatabaseHolder3::class -> database.databaseHolder3() as MemberDao
            ScheduleDao::class -> database.scheduleDao() as MemberDao
            ActivityTagMapper::class -> database.activityTagMapper() as MemberDao
            DatabaseCache::class -> database.databaseCache() as MemberDao
            AttachmentDao::class -> database.attachmentDao() as MemberDao
            TemplateDao::class -> database.templateDao() as MemberDao
            TollFreeNumberRegistrationDao::class -> database.tollFreeNumberRegistrationDao() as MemberDao
            TransactionProcessorDao::class -> database.transactionProcessorDao() as MemberDao
            // If no listed class equals the subject, the else branch throws IllegalStateException
            // through error, so the call fails before anything is emitted.
            ContactGroupDao::class -> database.contactGroupDao() as MemberDao
            else -> error("Not implemented dao mapping for ${MemberDao::class}")
        }
        collector.emitAll(
            dao.getMembersWithoutConversations(tableFilter)
                .distinctUntilChanged()
                .map { members -> members.map { it.toDomain() } }
        )
    }
}
