/*
 * Writes one activity, received as an ActivityApiEntity, into the database owned by
 * CommunicationLocalDataSourceImpl. An instance holds that data source and the activity. Calling
 * invoke waits for the first database state the data source publishes and casts it to
 * OpenPhoneDatabase. It then picks a DAO by matching a class reference against a table of
 * accessors and inserts the converted entity. Nothing is kept between calls, so each invocation
 * reads the database state again.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.ActivityDao
import com.telmelia.storage.room.dao.BatchRelationLoader
import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.CallFiltersDao
import com.telmelia.storage.room.dao.ConversationFiltersDao
import com.telmelia.storage.room.dao.PhoneNumberDao_Impl
import com.telmelia.storage.room.dao.PhoneNumberPresenceDao
import com.telmelia.storage.room.dao.RegistrationProfileDao
import com.telmelia.storage.room.dao.ScheduledMessageDao
import com.telmelia.storage.room.dao.TemplateDao
import com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao
import com.telmelia.storage.room.dao.TransactionProcessorDao
import kotlinx.coroutines.flow.first
import unnamed.ActivityApiEntity
import unnamed.ActivityAuthorDao
import unnamed.ActivityCommentLoader
import unnamed.ActivityTagMapper
import unnamed.AccountSettingsRelationLoader
import unnamed.AttachmentDao
import unnamed.CallDao
import unnamed.ContactDataLoader
import unnamed.ContactGroupDao
import unnamed.DaoHolder
import unnamed.DatabaseCache
import unnamed.DatabaseHolder2
import unnamed.DatabaseHolder3
import unnamed.DatabaseHolder4
import unnamed.DatabaseHolder6
import unnamed.ConversationDao
import unnamed.PendingCacheHolder
import unnamed.RelationBatchLoader
import unnamed.RoomCacheHolder2
import unnamed.RoomDatabaseHolder
import unnamed.RoomDatabaseHolder2
import unnamed.RoomStoreHolder
import unnamed.ScheduleDao
import unnamed.ServiceContext
import unnamed.StorageHolder
import unnamed.ViewModelHolder
import unnamed.toEntity

/**
 * Query for updating activities.
 */
class ActivityUpdateQuery(private val outer: CommunicationLocalDataSourceImpl, private val activity: ActivityApiEntity) {

    /**
     * As an operator, this lets a caller run the query as query(scope) inside a coroutine.
     */
    suspend operator fun invoke(scope: ServiceContext) {
        // first() suspends until observeState emits, takes that single value and stops collecting.
        // If the value is not an OpenPhoneDatabase, the cast throws ClassCastException before
        // anything is written.
        val db = outer.roomDatabase.observeState().first() as OpenPhoneDatabase
        // The subject is the fixed reference ActivityDao::class. The branch whose class equals it
        // therefore decides the result, and here that is the ActivityDao::class entry, which
        // returns db.activityDao().
        val dao = when (ActivityDao::class) {
            // Each branch fetches one accessor from db and casts it to ActivityDao. The cast
            // succeeds only when that accessor's object implements ActivityDao; otherwise it
            // throws ClassCastException.
            RoomDatabaseHolder::class -> db.roomDatabaseHolder() as ActivityDao
            AccountSettingsRelationLoader::class -> db.accountSettingsRelationLoader() as ActivityDao
            RoomDatabaseHolder2::class -> db.roomDatabaseHolder2() as ActivityDao
            ViewModelHolder::class -> db.viewModelHolder() as ActivityDao
            BatchRelationLoader::class -> db.batchRelationLoader() as ActivityDao
            RelationBatchLoader::class -> db.relationBatchLoader() as ActivityDao
            DaoHolder::class -> db.daoHolder() as ActivityDao
            CallFiltersDao::class -> db.callFiltersDao() as ActivityDao
            CallDao::class -> db.callDao() as ActivityDao
            ConversationDao::class -> db.conversationDao() as ActivityDao
            BlockedNumberDao::class -> db.blockedNumberDao() as ActivityDao
            DatabaseHolder6::class -> db.databaseHolder6() as ActivityDao
            RoomCacheHolder2::class -> db.roomCacheHolder2() as ActivityDao
            TemplateDao::class -> db.templateDao() as ActivityDao
            ConversationFiltersDao::class -> db.conversationFiltersDao() as ActivityDao
            TollFreeNumberRegistrationDao::class -> db.tollFreeNumberRegistrationDao() as ActivityDao
            ActivityCommentLoader::class -> db.activityCommentLoader() as ActivityDao
            ContactDataLoader::class -> db.contactDataLoader() as ActivityDao
            RegistrationProfileDao::class -> db.registrationProfileDao() as ActivityDao
            StorageHolder::class -> db.storageHolder() as ActivityDao
            RoomStoreHolder::class -> db.roomStoreHolder() as ActivityDao
            AttachmentDao::class -> db.attachmentDao() as ActivityDao
            PhoneNumberDao_Impl::class -> db.phoneNumberDao() as ActivityDao
            ActivityAuthorDao::class -> db.activityAuthorDao() as ActivityDao
            ScheduleDao::class -> db.scheduleDao() as ActivityDao
            ContactGroupDao::class -> db.contactGroupDao() as ActivityDao
            TransactionProcessorDao::class -> db.transactionProcessorDao() as ActivityDao
            ScheduledMessageDao::class -> db.scheduledMessageDao() as ActivityDao
            ActivityTagMapper::class -> db.activityTagMapper() as ActivityDao
            ActivityDao::class -> db.activityDao() as ActivityDao
            DatabaseCache::class -> db.databaseCache() as ActivityDao
            PhoneNumberPresenceDao::class -> db.phoneNumberPresenceDao() as ActivityDao
            PendingCacheHolder::class -> db.pendingCacheHolder() as ActivityDao
            DatabaseHolder2::class -> db.databaseHolder2() as ActivityDao
            DatabaseHolder3::class -> db.databaseHolder3() as ActivityDao
            DatabaseHolder4::class -> db.databaseHolder4() as ActivityDao
            else -> throw IllegalArgumentException("Not implemented dao mapping for ${ActivityDao::class}")
        }
        // The API entity is turned into its stored form with toEntity and written through insert.
        // How an existing row with the same key is handled is decided by ActivityDao.insert.
        dao.insert(activity.toEntity())
    }
}
