/*
 * Builds a flow that observes a database object and forwards its values to the calling collector.
 * observeSubscription resolves a DAO from OpenPhoneDatabase by matching a class token and hands
 * that DAO's db to collectAsFlowState with the name "subscription". It then drops consecutive
 * duplicates and wraps the result in TransformFlow. As a suspending extension on FlowCollector, it
 * stays suspended in emitAll until the wrapped flow completes or the calling coroutine is
 * cancelled.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import unnamed.AccountSettingsRelationLoader
import unnamed.ActivityAuthorDao
import unnamed.ActivityCommentLoader
import unnamed.AttachmentDao
import unnamed.CallDao
import unnamed.ConversationDao
import unnamed.ContactDataLoader
import unnamed.ContactGroupDao
import unnamed.DatabaseCache
import unnamed.DatabaseHolder2
import unnamed.DatabaseHolder3
import unnamed.DatabaseHolder4
import unnamed.DatabaseHolder6
import unnamed.DaoHolder
import unnamed.PendingCacheHolder
import unnamed.RelationBatchLoader
import unnamed.RoomCacheHolder2
import unnamed.RoomDatabaseHolder
import unnamed.RoomDatabaseHolder2
import unnamed.RoomStoreHolder
import unnamed.ScheduleDao
import unnamed.StorageHolder
import unnamed.SubscriptionDao
import unnamed.SyncTaskDispatcher
import unnamed.TransformFlow
import unnamed.ViewModelHolder
import unnamed.collectAsFlowState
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

/**
 * Private and suspending, so it can only be called from this file and from inside a coroutine.
 * Every value goes to the FlowCollector receiver, and database supplies the DAO accessor methods.
 */
private suspend fun FlowCollector<Any?>.observeSubscription(
    database: OpenPhoneDatabase,
    queryObserver: DatabaseProvider
) {
    // Picks the database accessor whose DAO class matches the requested one.
    val dao = when (SubscriptionDao::class) {
        // The subject is the fixed SubscriptionDao::class, so branches are compared by KClass
        // equality from the top and the first equal one decides. At the latest, that is the
        // SubscriptionDao branch further down.
        AccountSettingsRelationLoader::class -> database.accountSettingsRelationLoader() as SubscriptionDao
        RoomStoreHolder::class -> database.roomStoreHolder() as SubscriptionDao
        ConversationDao::class -> database.conversationDao() as SubscriptionDao
        ActivityCommentLoader::class -> database.activityCommentLoader() as SubscriptionDao
        RelationLoader::class -> database.relationLoader() as SubscriptionDao
        CallDao::class -> database.callDao() as SubscriptionDao
        RoomDatabaseHolder2::class -> database.roomDatabaseHolder2() as SubscriptionDao
        DatabaseHolder6::class -> database.databaseHolder6() as SubscriptionDao
        BlockedNumberDao::class -> database.blockedNumberDao() as SubscriptionDao
        BatchRelationLoader::class -> database.batchRelationLoader() as SubscriptionDao
        CallFiltersDao::class -> database.callFiltersDao() as SubscriptionDao
        StorageHolder::class -> database.storageHolder() as SubscriptionDao
        DaoHolder::class -> database.daoHolder() as SubscriptionDao
        RoomDatabaseHolder::class -> database.roomDatabaseHolder() as SubscriptionDao
        ContactDataLoader::class -> database.contactDataLoader() as SubscriptionDao
        RelationBatchLoader::class -> database.relationBatchLoader() as SubscriptionDao
        ConversationFiltersDao::class -> database.conversationFiltersDao() as SubscriptionDao
        RoomCacheHolder2::class -> database.roomCacheHolder2() as SubscriptionDao
        ViewModelHolder::class -> database.viewModelHolder() as SubscriptionDao
        PhoneNumberPresenceDao::class -> database.phoneNumberPresenceDao() as SubscriptionDao
        ActivityAuthorDao::class -> database.activityAuthorDao() as SubscriptionDao
        PhoneNumberDao_Impl::class -> database.phoneNumberDao() as SubscriptionDao
        DatabaseHolder2::class -> database.databaseHolder2() as SubscriptionDao
        PendingCacheHolder::class -> database.pendingCacheHolder() as SubscriptionDao
        DatabaseHolder4::class -> database.databaseHolder4() as SubscriptionDao
        RegistrationProfileDao::class -> database.registrationProfileDao() as SubscriptionDao
        DatabaseHolder3::class -> database.databaseHolder3() as SubscriptionDao
        ScheduledMessageDao::class -> database.scheduledMessageDao() as SubscriptionDao
        // This branch matches the subject itself, so it is the one taken unless an earlier class
        // compares equal to SubscriptionDao::class.
        SubscriptionDao::class -> database.subscriptionDao() as SubscriptionDao
        ScheduleDao::class -> database.scheduleDao() as SubscriptionDao
        DatabaseCache::class -> database.databaseCache() as SubscriptionDao
        AttachmentDao::class -> database.attachmentDao() as SubscriptionDao
        TemplateDao::class -> database.templateDao() as SubscriptionDao
        TransactionProcessorDao::class -> database.transactionProcessorDao() as SubscriptionDao
        TollFreeNumberRegistrationDao::class -> database.tollFreeNumberRegistrationDao() as SubscriptionDao
        // Only the chosen branch's accessor is called, and its result is cast with as. A returned
        // object that is not a SubscriptionDao would throw ClassCastException here instead of
        // reaching emitAll.
        ContactGroupDao::class -> database.contactGroupDao() as SubscriptionDao
        else -> error("Not implemented dao mapping for ${SubscriptionDao::class}")
    }

    // emitAll collects the built flow into this collector and returns only when that flow ends.
    // distinctUntilChanged compares each value with the previous one using equals, so emissions A,
    // A, B, B, A arrive as A, B, A. The arguments true, SyncTaskDispatcher(16) and 15 are passed
    // unchanged to collectAsFlowState and TransformFlow.
    emitAll(
        TransformFlow(
            collectAsFlowState(
                dao.db,
                true,
                arrayOf("subscription"),
                SyncTaskDispatcher(16)
            )
                .distinctUntilChanged(),
            15
        )
    )
}
