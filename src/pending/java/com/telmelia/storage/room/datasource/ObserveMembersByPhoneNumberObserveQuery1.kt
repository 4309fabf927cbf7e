/*
 * Emits into the calling flow collector the results of a member lookup by phone number, built on a
 * query flow that lists five table names. The function first picks a DAO by comparing a class
 * reference against the database's DAO accessors. It then builds the flow on that DAO's database
 * handle and drops consecutive equal results. Whatever passes is handed through a mapping wrapper.
 * It keeps no state of its own: each call builds a fresh flow, and the caller's collector stays
 * suspended in this function until that flow ends.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.BatchRelationLoader
import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.CallFiltersDao
import com.telmelia.storage.room.dao.ConversationFiltersDao
import com.telmelia.storage.room.dao.MemberDao
import com.telmelia.storage.room.dao.PhoneNumberDao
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
import unnamed.ActivityAuthorDao
import unnamed.ActivityCommentsDao
import unnamed.ActivityDao
import unnamed.ActivityFeedDao
import unnamed.ActivityHistoryDao
import unnamed.ActivityReactionDao
import unnamed.ActivityTagDao
import unnamed.AttachmentDao
import unnamed.CallDao
import unnamed.ContactDataLoader
import unnamed.ContactGroupDao
import unnamed.ConversationDao
import unnamed.DaoHolder
import unnamed.DatabaseCache
import unnamed.DatabaseHolder
import unnamed.MappedFlow
import unnamed.PendingCacheHolder
import unnamed.QueryCallable
import unnamed.RoomCacheHolder
import unnamed.RoomDatabaseHolder
import unnamed.RoomFlows
import unnamed.ScheduleDao
import unnamed.SettingsDao
import unnamed.StorageHolder
import unnamed.SyncDao
import unnamed.UserDao
import unnamed.ViewModelHolder

// Resolves the member DAO by its class, then emits the mapped member query flow.
internal suspend fun FlowCollector<Any?>.observeMembersByPhoneNumberObserveQuery1(
    database: OpenPhoneDatabase,
    dbWrapper: DatabaseProvider,
    phoneNumber: String
) {
    // The class reference is a fixed constant, so the lookup below always lands on the MemberDao
    // branch.
    val daoClass: KClass<*> = MemberDao::class
    // Branches compare class references by equality and call the matching accessor on database. A
    // class with no branch reaches else, which throws IllegalStateException through error, so a
    // new DAO type needs its own branch here.
    val dao: MemberDao = when (daoClass) {
        ActivityDao::class -> database.activityDao() as MemberDao
        ActivityReactionDao::class -> database.activityReactionDao() as MemberDao
        ActivityTagDao::class -> database.activityTagDao() as MemberDao
        ActivityCommentsDao::class -> database.activityCommentsDao() as MemberDao
        BatchRelationLoader::class -> database.batchRelationLoader() as MemberDao
        ActivityHistoryDao::class -> database.activityHistoryDao() as MemberDao
        CallDao::class -> database.callDao() as MemberDao
        ActivityFeedDao::class -> database.activityFeedDao() as MemberDao
        BlockedNumberDao::class -> database.blockedNumberDao() as MemberDao
        StorageHolder::class -> database.storageHolder() as MemberDao
        CallFiltersDao::class -> database.callFiltersDao() as MemberDao
        ConversationFiltersDao::class -> database.conversationFiltersDao() as MemberDao
        DaoHolder::class -> database.daoHolder() as MemberDao
        ContactDataLoader::class -> database.contactDataLoader() as MemberDao
        RoomDatabaseHolder::class -> database.roomDatabaseHolder() as MemberDao
        ConversationDao::class -> database.conversationDao() as MemberDao
        PhoneNumberDao::class -> database.phoneNumberDao() as MemberDao
        ViewModelHolder::class -> database.viewModelHolder() as MemberDao
        // This is the only branch without a cast, since memberDao() already yields a type
        // assignable to MemberDao.
        MemberDao::class -> database.memberDao()
        ActivityAuthorDao::class -> database.activityAuthorDao() as MemberDao
        RegistrationProfileDao::class -> database.registrationProfileDao() as MemberDao
        PendingCacheHolder::class -> database.pendingCacheHolder() as MemberDao
        SyncDao::class -> database.syncDao() as MemberDao
        RelationLoader::class -> database.relationLoader() as MemberDao
        ScheduledMessageDao::class -> database.scheduledMessageDao() as MemberDao
        SettingsDao::class -> database.settingsDao() as MemberDao
        UserDao::class -> database.userDao() as MemberDao
        ScheduleDao::class -> database.scheduleDao() as MemberDao
        DatabaseCache::class -> database.databaseCache() as MemberDao
        TemplateDao::class -> database.templateDao() as MemberDao
        TollFreeNumberRegistrationDao::class -> database.tollFreeNumberRegistrationDao() as MemberDao
        ContactGroupDao::class -> database.contactGroupDao() as MemberDao
        TransactionProcessorDao::class -> database.transactionProcessorDao() as MemberDao
        AttachmentDao::class -> database.attachmentDao() as MemberDao
        RoomCacheHolder::class -> database.roomCacheHolder() as MemberDao
        DatabaseHolder::class -> database.databaseHolder() as MemberDao
        else -> error("Not implemented dao mapping for ${MemberDao::class}")
    }
    // The flow is created from the DAO's database handle, a true flag, the table names and a
    // callable that carries phoneNumber and the DAO. distinctUntilChanged then passes a value on
    // only when it differs by equals from the one before it. For example, results A, A, B reach
    // the collector as A, B.
    val flow = RoomFlows.createFlow(
        dao.database,
        true,
        arrayOf(
            "Presence",
            "PhoneNumberUser",
            "PhoneNumber",
            "member",
            "member_phone_number"
        ),
        QueryCallable(phoneNumber, dao, 4)
    )
        .distinctUntilChanged()
    // emitAll collects the wrapped flow into this collector and forwards every value in order. It
    // returns only when that flow completes or throws, and cancelling the caller cancels this
    // collection too.
    emitAll(MappedFlow(flow, 14))
}
