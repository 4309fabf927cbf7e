/*
 * Writes a batch of conversation records received from the API into the local Room store in a
 * single update call. A query object holds the data source and the entity array. Its run step
 * executes inside a DbScope: it waits for the first database holder published by the source's
 * roomHolder state flow, takes the conversation DAO from that holder, and passes it one UpdateRow
 * per entity. Most fields keep their names, but identifier fields move to their cloud-id columns.
 * The query yields Unit, so the caller sees only normal completion or an exception.
 */
package com.telmelia.storage.room.datasource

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
import kotlinx.coroutines.flow.first
import unnamed.AccountSettingsRelationLoader
import unnamed.ActivityAuthorDao
import unnamed.ActivityCommentLoader
import unnamed.ActivityTagMapper
import unnamed.AttachmentDao
import unnamed.CallDao
import unnamed.ContactDataLoader
import unnamed.ContactGroupDao
import unnamed.ConversationApiEntity
import unnamed.ConversationDao
import unnamed.DatabaseCache
import unnamed.DatabaseHolder2
import unnamed.DatabaseHolder3
import unnamed.DatabaseHolder4
import unnamed.DatabaseHolder6
import unnamed.DaoHolder
import com.telmelia.storage.room.datasource.DbScope
import unnamed.PendingCacheHolder
import unnamed.RelationBatchLoader
import unnamed.RoomCacheHolder2
import unnamed.RoomDatabaseHolder
import unnamed.RoomDatabaseHolder2
import unnamed.RoomStoreHolder
import unnamed.ScheduleDao
import unnamed.StorageHolder
import unnamed.UpdateRow
import unnamed.ViewModelHolder
import unnamed.throwIllegalArgument

/**
 * Keeps a reference to the entity array rather than rows built up front, so the entities are read
 * only when run executes. Any change made to the array after construction is therefore included in
 * the update.
 */
internal class UpdateConversationDbQuery(
    private val source: CommunicationLocalDataSourceImpl,
    private val queryArguments: Array<ConversationApiEntity>
) : DbQuery<Unit>() {
    /**
     * The only suspension before the write is the call to first() on the state flow. If the flow
     * never emits, run never reaches update. If the flow completes without emitting, first()
     * throws NoSuchElementException and nothing is written.
     */
    override suspend fun DbScope.run() {
        // first() takes one value and stops collecting. A holder emitted later does not affect
        // this query, so all rows go through the accessor of the holder that was current at this
        // moment.
        val dao = source.roomHolder.state.first()
        // Resolves the requested DAO type to the matching database accessor
        when (ConversationDao::class) {
            // The when subject is the fixed value ConversationDao::class, so each branch compares
            // class references in order until one is equal. The branch that calls
            // conversationDao() matches on ConversationDao::class and supplies the object whose
            // update receives the rows. If no branch matched, the else branch would pass a message
            // naming the class to throwIllegalArgument.
            RelationBatchLoader::class -> {
                dao.relationBatchLoader() as ConversationDao
            }
            RoomDatabaseHolder::class -> {
                dao.roomDatabaseHolder() as ConversationDao
            }
            BatchRelationLoader::class -> {
                dao.batchRelationLoader() as ConversationDao
            }
            // The result of conversationDao() is cast to ConversationDao. If the accessor returned
            // an object of another type, the cast would throw ClassCastException before any row is
            // built.
            ConversationDao::class -> {
                dao.conversationDao() as ConversationDao
            }
            RoomDatabaseHolder2::class -> {
                dao.roomDatabaseHolder2() as ConversationDao
            }
            CallFiltersDao::class -> {
                dao.callFiltersDao() as ConversationDao
            }
            RoomCacheHolder2::class -> {
                dao.roomCacheHolder2() as ConversationDao
            }
            ContactDataLoader::class -> {
                dao.contactDataLoader() as ConversationDao
            }
            DaoHolder::class -> {
                dao.daoHolder() as ConversationDao
            }
            ConversationFiltersDao::class -> {
                dao.conversationFiltersDao() as ConversationDao
            }
            AccountSettingsRelationLoader::class -> {
                dao.accountSettingsRelationLoader() as ConversationDao
            }
            ActivityCommentLoader::class -> {
                dao.activityCommentLoader() as ConversationDao
            }
            BlockedNumberDao::class -> {
                dao.blockedNumberDao() as ConversationDao
            }
            StorageHolder::class -> {
                dao.storageHolder() as ConversationDao
            }
            CallDao::class -> {
                dao.callDao() as ConversationDao
            }
            DatabaseHolder6::class -> {
                dao.databaseHolder6() as ConversationDao
            }
            RoomStoreHolder::class -> {
                dao.roomStoreHolder() as ConversationDao
            }
            RelationLoader::class -> {
                dao.relationLoader() as ConversationDao
            }
            ActivityAuthorDao::class -> {
                dao.activityAuthorDao() as ConversationDao
            }
            PendingCacheHolder::class -> {
                dao.pendingCacheHolder() as ConversationDao
            }
            PhoneNumberPresenceDao::class -> {
                dao.phoneNumberPresenceDao() as ConversationDao
            }
            PhoneNumberDao_Impl::class -> {
                dao.phoneNumberDao() as ConversationDao
            }
            RegistrationProfileDao::class -> {
                dao.registrationProfileDao() as ConversationDao
            }
            ViewModelHolder::class -> {
                dao.viewModelHolder() as ConversationDao
            }
            DatabaseHolder2::class -> {
                dao.databaseHolder2() as ConversationDao
            }
            DatabaseHolder4::class -> {
                dao.databaseHolder4() as ConversationDao
            }
            DatabaseHolder3::class -> {
                dao.databaseHolder3() as ConversationDao
            }
            ScheduledMessageDao::class -> {
                dao.scheduledMessageDao() as ConversationDao
            }
            ScheduleDao::class -> {
                dao.scheduleDao() as ConversationDao
            }
            ActivityTagMapper::class -> {
                dao.activityTagMapper() as ConversationDao
            }
            TollFreeNumberRegistrationDao::class -> {
                dao.tollFreeNumberRegistrationDao() as ConversationDao
            }
            DatabaseCache::class -> {
                dao.databaseCache() as ConversationDao
            }
            TransactionProcessorDao::class -> {
                dao.transactionProcessorDao() as ConversationDao
            }
            TemplateDao::class -> {
                dao.templateDao() as ConversationDao
            }
            AttachmentDao::class -> {
                dao.attachmentDao() as ConversationDao
            }
            ContactGroupDao::class -> {
                dao.contactGroupDao() as ConversationDao
            }
            else -> throwIllegalArgument("Not implemented dao mapping for ${ConversationDao::class}")
        }.update(
            *queryArguments.map {
                // Each entity becomes one row, and the rows keep the array's order. For example,
                // three entities produce a three-element array, which is spread into a single
                // vararg update call. An empty queryArguments array still calls update, just with
                // zero rows. The spread copies the array built by toTypedArray, and id,
                // lastActivityId, userId, phoneNumberId and directNumberId are stored under their
                // cloud-id names. All other fields are copied across unchanged, including null
                // values.
                UpdateRow(
                    conversationCloudId = it.id,
                    lastActivityCloudId = it.lastActivityId,
                    lastActivityAt = it.lastActivityAt,
                    deletedAt = it.deletedAt,
                    createdAt = it.createdAt,
                    updatedAt = it.updatedAt,
                    snoozedUntil = it.snoozedUntil,
                    mutedUntil = it.mutedUntil,
                    unreadActivities = it.unreadActivities,
                    unreadCount = it.unreadCount,
                    userCloudId = it.userId,
                    phoneNumberCloudId = it.phoneNumberId,
                    directNumberCloudId = it.directNumberId,
                    sid = it.sid,
                    phoneNumber = it.phoneNumber,
                    name = it.name,
                    isLocalDraft = it.isLocalDraft,
                    isLikelySpam = it.isLikelySpam,
                )
            }.toTypedArray()
        )
    }
}
