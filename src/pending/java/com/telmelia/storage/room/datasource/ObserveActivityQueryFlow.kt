/*
 * Observes the activities attached to one relation id and forwards them to a caller's
 * FlowCollector. A call first resolves a DAO from the supplied OpenPhoneDatabase through a
 * class-keyed dispatch. It then streams that DAO's getActivitiesByRelation results, skipping
 * consecutive identical emissions, dropping duplicate activity ids and ordering newest first. The
 * relationId fixed at construction is the only per-instance value the query reads, while the
 * database is passed on each call, so one instance can be run against different databases.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.ActivityDao
import com.telmelia.storage.room.dao.BatchRelationLoader
import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.CallFiltersDao
import com.telmelia.storage.room.dao.ConversationFiltersDao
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
import unnamed.PendingCacheHolder
import unnamed.RelationBatchLoader
import unnamed.RelationBatchLoader2
import unnamed.RoomCacheHolder2
import unnamed.RoomDatabaseHolder
import unnamed.RoomDatabaseHolder2
import unnamed.RoomDatabaseHolder3
import unnamed.RoomStoreHolder
import unnamed.ScheduleDao
import unnamed.StorageHolder

/**
 * Holds the query parameters only; invoke does all the work and keeps nothing between calls.
 */
class ObserveActivityQueryFlow(
    // Captured together with the query; not read while building the flow.
    private val databaseProvider: DatabaseProvider,
    private val relationId: String
) {
    /**
     * Suspends for as long as the DAO flow keeps emitting, because emitAll collects it straight
     * into collector; Any? lets the sorted list pass through an untyped collector.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, database: OpenPhoneDatabase) {
        val daoClass: KClass<*> = ActivityDao::class
        // The when compares daoClass with each class literal in order and takes the first equal
        // one, casting that accessor's result to ActivityDao; a key with no branch throws
        // IllegalArgumentException naming the class.
        val dao = when (daoClass) {
            ContactDataLoader::class ->
                database.contactDataLoader() as ActivityDao
            RelationBatchLoader::class ->
                database.relationBatchLoader() as ActivityDao
            AccountSettingsRelationLoader::class ->
                database.accountSettingsRelationLoader() as ActivityDao
            RoomDatabaseHolder::class ->
                database.roomDatabaseHolder() as ActivityDao
            // This branch's class literal is the same one assigned to daoClass above.
            ActivityDao::class ->
                database.activityDao() as ActivityDao
            RoomCacheHolder2::class ->
                database.roomCacheHolder2() as ActivityDao
            RoomStoreHolder::class ->
                database.roomStoreHolder() as ActivityDao
            DaoHolder::class ->
                database.daoHolder() as ActivityDao
            BatchRelationLoader::class ->
                database.batchRelationLoader() as ActivityDao
            RoomDatabaseHolder2::class ->
                database.roomDatabaseHolder2() as ActivityDao
            RelationLoader::class ->
                database.relationLoader() as ActivityDao
            PhoneNumberPresenceDao::class ->
                database.phoneNumberPresenceDao() as ActivityDao
            DatabaseCache::class ->
                database.databaseCache() as ActivityDao
            DatabaseHolder2::class ->
                database.databaseHolder2() as ActivityDao
            ConversationDao::class ->
                database.conversationDao() as ActivityDao
            ScheduleDao::class ->
                database.scheduleDao() as ActivityDao
            TemplateDao::class ->
                database.templateDao() as ActivityDao
            CallDao::class ->
                database.callDao() as ActivityDao
            TollFreeNumberRegistrationDao::class ->
                database.tollFreeNumberRegistrationDao() as ActivityDao
            ActivityCommentLoader::class ->
                database.activityCommentLoader() as ActivityDao
            RegistrationProfileDao::class ->
                database.registrationProfileDao() as ActivityDao
            RelationBatchLoader2::class ->
                database.relationBatchLoader2() as ActivityDao
            RoomDatabaseHolder3::class ->
                database.roomDatabaseHolder3() as ActivityDao
            ScheduledMessageDao::class ->
                database.scheduledMessageDao() as ActivityDao
            TransactionProcessorDao::class ->
                database.transactionProcessorDao() as ActivityDao
            DatabaseHolder4::class ->
                database.databaseHolder4() as ActivityDao
            PendingCacheHolder::class ->
                database.pendingCacheHolder() as ActivityDao
            ActivityAuthorDao::class ->
                database.activityAuthorDao() as ActivityDao
            StorageHolder::class ->
                database.storageHolder() as ActivityDao
            BlockedNumberDao::class ->
                database.blockedNumberDao() as ActivityDao
            ConversationFiltersDao::class ->
                database.conversationFiltersDao() as ActivityDao
            DatabaseHolder3::class ->
                database.databaseHolder3() as ActivityDao
            CallFiltersDao::class ->
                database.callFiltersDao() as ActivityDao
            ActivityTagMapper::class ->
                database.activityTagMapper() as ActivityDao
            ContactGroupDao::class ->
                database.contactGroupDao() as ActivityDao
            AttachmentDao::class ->
                database.attachmentDao() as ActivityDao
            else -> throw IllegalArgumentException("Not implemented dao mapping for $daoClass")
        }

        // distinctUntilChanged runs before deduplication, so it compares the raw lists by equals;
        // two emissions that differ only in duplicate rows both pass and are both re-emitted after
        // mapping.
        collector.emitAll(
            dao.getActivitiesByRelation(relationId)
                .distinctUntilChanged()
                .map { activityRecordWithExtras ->
                    activityRecordWithExtras
                        .distinctBy { it.activity.id }
                        .sortedByDescending { it.activity.eventTime }
                }
        )
    }
}
