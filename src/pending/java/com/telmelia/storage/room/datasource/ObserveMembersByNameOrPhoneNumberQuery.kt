/*
 * Streams the results of a member query for one search text out of the Room database. The class
 * holds the search text. observe resolves the member DAO from the database it is given and opens
 * the getMembers flow. It drops consecutive equal results and forwards the wrapped stream into the
 * caller's collector. Each observe call opens its own flow, and calls share no state beyond the
 * constructor values.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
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
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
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
import unnamed.MappedFlow3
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
 * The search text is fixed at construction, so one instance serves one search and every observe
 * call queries with the same text.
 */
internal class ObserveMembersByNameOrPhoneNumberQuery(
    private val databaseProvider: DatabaseProvider,
    private val searchText: String,
) {

    /**
     * Suspends for as long as the query flow stays active, since emitAll returns only when that
     * flow completes. To stop observing, cancel the calling coroutine. The database comes in as an
     * argument on each call, not from a field.
     */
    suspend fun observe(emitter: FlowCollector<Any?>, database: OpenPhoneDatabase) {

        // Picks the DAO accessor of the database that matches the requested DAO type.
        val daoClass: KClass<*> = MemberDao::class

        // daoClass is set to MemberDao::class just above, so this match always lands on the
        // MemberDao branch and yields database.memberDao(). Assigning another class to daoClass
        // would route through that class's accessor and its cast to MemberDao instead.
        val memberDAO: MemberDao = when (daoClass) {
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

            RelationBatchLoader::class -> database.relationBatchLoader() as MemberDao

            ConversationFiltersDao::class -> database.conversationFiltersDao() as MemberDao

            ViewModelHolder::class -> database.viewModelHolder() as MemberDao

            // This is the one branch whose accessor already returns a MemberDao, so it needs no
            // cast.
            MemberDao::class -> database.memberDao()

            ActivityAuthorDao::class -> database.activityAuthorDao() as MemberDao

            PhoneNumberDao_Impl::class -> database.phoneNumberDao() as MemberDao

            PendingCacheHolder::class -> database.pendingCacheHolder() as MemberDao

            DatabaseHolder4::class -> database.databaseHolder4() as MemberDao

            RegistrationProfileDao::class -> database.registrationProfileDao() as MemberDao

            ScheduledMessageDao::class -> database.scheduledMessageDao() as MemberDao

            DatabaseHolder3::class -> database.databaseHolder3() as MemberDao

            ActivityTagMapper::class -> database.activityTagMapper() as MemberDao

            ScheduleDao::class -> database.scheduleDao() as MemberDao

            DatabaseCache::class -> database.databaseCache() as MemberDao

            TemplateDao::class -> database.templateDao() as MemberDao

            TollFreeNumberRegistrationDao::class -> database.tollFreeNumberRegistrationDao() as MemberDao

            ContactGroupDao::class -> database.contactGroupDao() as MemberDao

            TransactionProcessorDao::class -> database.transactionProcessorDao() as MemberDao

            AttachmentDao::class -> database.attachmentDao() as MemberDao

            RoomCacheHolder2::class -> database.roomCacheHolder2() as MemberDao

            DatabaseHolder2::class -> database.databaseHolder2() as MemberDao

            else -> {
                // Reached only when daoClass equals none of the listed classes. The message always
                // names MemberDao, whichever class was actually looked up.
                throw IllegalArgumentException("Not implemented dao mapping for ${MemberDao::class}")
            }
        }

        // Room query observing the Presence, PhoneNumberUser, PhoneNumber, Member and member_phone_number tables.
        val members = memberDAO
            .getMembers(
                searchText = searchText,
            )
            .distinctUntilChanged()

        // emitAll collects the wrapped flow and hands each value to the emitter in order.
        // distinctUntilChanged runs before the wrapping, so when a table change yields a result
        // equal to the last one, nothing new reaches the emitter. For example, an unrelated
        // Presence update that leaves the member list unchanged produces no emission.
        emitter.emitAll(MappedFlow3(members, 13))
    }
}
