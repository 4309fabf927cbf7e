package com.telmelia.storage.room

import androidx.room.RoomDatabase
import com.telmelia.storage.room.dao.BatchRelationLoader
import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.CallFiltersDao
import com.telmelia.storage.room.dao.ConversationFiltersDao
import com.telmelia.storage.room.dao.PhoneNumberPresenceDao
import com.telmelia.storage.room.dao.PhoneNumberDao
import com.telmelia.storage.room.dao.RegistrationProfileDao
import com.telmelia.storage.room.dao.ScheduledMessageDao
import com.telmelia.storage.room.dao.TemplateDao
import com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao
import com.telmelia.storage.room.dao.TransactionProcessorDao
import com.telmelia.storage.room.dao.RelationLoader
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
 * Room generates the concrete subclass at build time and implements every abstract accessor below.
 * Each accessor must take no arguments and return a type Room accepts as a DAO, whatever its name
 * says; otherwise the build fails. Instances come from Room's builder, not a constructor, and
 * ClearDatabaseOperation looks them up in DatabaseRegistry.databaseInstances keyed by user id, so
 * each user id maps to its own instance.
 */
abstract class OpenPhoneDatabase : RoomDatabase() {
    /**
     * Obtain DAOs only through these accessors: Room generates their implementations, so the DAO
     * types are never constructed directly.
     */
    abstract fun roomDatabaseHolder2(): RoomDatabaseHolder2
    abstract fun databaseHolder6(): DatabaseHolder6
    abstract fun blockedNumberDao(): BlockedNumberDao
    abstract fun batchRelationLoader(): BatchRelationLoader
    abstract fun callFiltersDao(): CallFiltersDao
    abstract fun storageHolder(): StorageHolder
    abstract fun daoHolder(): DaoHolder
    abstract fun contactDataLoader(): ContactDataLoader
    abstract fun roomDatabaseHolder(): RoomDatabaseHolder
    abstract fun roomCacheHolder2(): RoomCacheHolder2
    abstract fun relationBatchLoader(): RelationBatchLoader
    abstract fun conversationFiltersDao(): ConversationFiltersDao
    abstract fun viewModelHolder(): ViewModelHolder
    abstract fun roomStoreHolder(): RoomStoreHolder
    abstract fun phoneNumberPresenceDao(): PhoneNumberPresenceDao
    abstract fun activityAuthorDao(): ActivityAuthorDao
    abstract fun phoneNumberDao(): PhoneNumberDao
    abstract fun databaseHolder2(): DatabaseHolder2
    abstract fun pendingCacheHolder(): PendingCacheHolder
    abstract fun databaseHolder4(): DatabaseHolder4
    abstract fun registrationProfileDao(): RegistrationProfileDao
    abstract fun scheduledMessageDao(): ScheduledMessageDao
    abstract fun databaseHolder3(): DatabaseHolder3
    abstract fun scheduleDao(): ScheduleDao
    abstract fun activityTagMapper(): ActivityTagMapper
    abstract fun databaseCache(): DatabaseCache
    abstract fun attachmentDao(): AttachmentDao
    abstract fun templateDao(): TemplateDao
    abstract fun tollFreeNumberRegistrationDao(): TollFreeNumberRegistrationDao
    abstract fun transactionProcessorDao(): TransactionProcessorDao
    abstract fun contactGroupDao(): ContactGroupDao
    abstract fun accountSettingsRelationLoader(): AccountSettingsRelationLoader
    abstract fun conversationDao(): ConversationDao
    abstract fun activityCommentLoader(): ActivityCommentLoader
    abstract fun relationLoader(): RelationLoader
    abstract fun callDao(): CallDao
}
