/*
 * Declares the Room database type as an abstract class, so Room's generated subclass supplies
 * every DAO method body. Two groups of abstract methods hand out DAOs: named accessors, then
 * get-prefixed getters, several of which return a DAO type that an accessor also returns. Callers
 * reach the instance through the cache. ClearDatabaseOperation, for example, casts the cached "db"
 * entry to this type and calls clearAllTables, which is inherited from RoomDatabase.
 */
package com.telmelia.storage.room

import androidx.room.RoomDatabase
import com.telmelia.storage.room.dao.AccountDao
import com.telmelia.storage.room.dao.ActivityCommentsDao
import com.telmelia.storage.room.dao.ActivityDao
import com.telmelia.storage.room.dao.AlertDao
import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.CallFiltersDao
import com.telmelia.storage.room.dao.CallLabelDao
import com.telmelia.storage.room.dao.CapabilityDao
import com.telmelia.storage.room.dao.ContactDao
import com.telmelia.storage.room.dao.ConversationDao
import com.telmelia.storage.room.dao.ConversationFiltersDao
import com.telmelia.storage.room.dao.MemberDao
import com.telmelia.storage.room.dao.OrganizationDao
import com.telmelia.storage.room.dao.PhoneNumberDao
import com.telmelia.storage.room.dao.PresenceDao
import com.telmelia.storage.room.dao.ReactionsDao
import com.telmelia.storage.room.dao.RegistrationProfileDao
import com.telmelia.storage.room.dao.ScheduledMessageDao
import com.telmelia.storage.room.dao.SnippetDao
import com.telmelia.storage.room.dao.SubscriptionDao
import com.telmelia.storage.room.dao.SyncDao
import com.telmelia.storage.room.dao.SystemUserDao
import com.telmelia.storage.room.dao.TemplateDao
import com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao
import com.telmelia.storage.room.dao.TransactionProcessorDao
import com.telmelia.storage.room.dao.VoicemailDao
import unnamed.AttachmentDao
import unnamed.CallDao
import unnamed.DaoHolder
import unnamed.GroupDao

/**
 * Room builds the concrete subclass, [OpenPhoneDatabase_Impl], and implements every abstract
 * accessor below. Instances come from Room's builder, not a constructor, and
 * DatabaseProvider keeps the one it builds in InMemoryCache under "db", where
 * ClearDatabaseOperation finds it.
 */
abstract class OpenPhoneDatabase : RoomDatabase() {
    /**
     * Each accessor takes no arguments and returns one DAO type, which is the form Room
     * implements. Callers get DAOs only through these methods or the getters below, never by
     * constructing them.
     */
    abstract fun accountDao(): AccountDao
    abstract fun activityCommentsDao(): ActivityCommentsDao
    abstract fun activityDao(): ActivityDao
    abstract fun alertDao(): AlertDao
    abstract fun attachmentDao(): AttachmentDao
    abstract fun blockedNumberDao(): BlockedNumberDao
    abstract fun callDao(): CallDao
    abstract fun callFiltersDao(): CallFiltersDao
    abstract fun callLabelDao(): CallLabelDao
    abstract fun capabilityDao(): CapabilityDao
    abstract fun contactDao(): ContactDao
    abstract fun conversationDao(): ConversationDao
    abstract fun conversationFiltersDao(): ConversationFiltersDao
    abstract fun memberDao(): MemberDao
    abstract fun organizationDao(): OrganizationDao
    abstract fun phoneNumberDao(): PhoneNumberDao
    abstract fun presenceDao(): PresenceDao
    abstract fun reactionsDao(): ReactionsDao
    abstract fun registrationProfileDao(): RegistrationProfileDao
    abstract fun scheduledMessageDao(): ScheduledMessageDao
    abstract fun snippetDao(): SnippetDao
    abstract fun subscriptionDao(): SubscriptionDao
    abstract fun syncDao(): SyncDao
    abstract fun systemUserDao(): SystemUserDao
    /**
     * DaoHolder is also the return type of getRegistrationDao, so two methods here produce that
     * DAO type.
     */
    abstract fun daoHolder(): DaoHolder
    abstract fun templateDao(): TemplateDao
    abstract fun tollFreeNumberRegistrationDao(): TollFreeNumberRegistrationDao
    abstract fun transactionProcessorDao(): TransactionProcessorDao
    abstract fun voicemailDao(): VoicemailDao
    abstract fun groupDao(): GroupDao
    /**
     * Types that are not imported are written fully qualified. AccountSettingsDao is returned here
     * and by getSyncStateDao below.
     */
    abstract fun accountSettingsDao(): unnamed.AccountSettingsDao
    abstract fun callSummaryDao(): com.telmelia.storage.room.dao.CallSummaryDao
    /**
     * Being internal, this accessor can be called only from within the same module. Code outside
     * the module cannot obtain the transcript DAO through this class.
     */
    internal abstract fun callTranscriptDao(): com.telmelia.storage.room.dao.CallTranscriptDao

    /**
     * Getters of the DAOs that OpenPhoneDatabase_Impl builds through its indexed lazy fields,
     * each typed by the DAO it returns; the accessors above serve the same instances.
     */
    abstract fun getSyncStateDao(): unnamed.AccountSettingsDao
    /**
     * The return type decides what a caller receives, not the getter name: getContactDao yields a
     * BlockedNumberDao, and the same holds for each getter in this group.
     */
    abstract fun getContactDao(): BlockedNumberDao
    abstract fun getPresenceDao(): ContactDao
    abstract fun getActivityDao(): ActivityCommentsDao
    abstract fun getBlockedNumberDao(): CallDao
    abstract fun getPreferencesDao(): ConversationDao
    abstract fun getFilterDao(): ConversationFiltersDao
    abstract fun getAccountDao(): AlertDao
    abstract fun getRegistrationDao(): DaoHolder
    abstract fun getCommentDao(): CallFiltersDao
    abstract fun getSummaryDao(): RegistrationProfileDao
    /**
     * This getter's name and return type agree, and it shares ScheduledMessageDao with
     * scheduledMessageDao.
     */
    abstract fun getScheduledMessageDao(): ScheduledMessageDao
    abstract fun getTranscriptDao(): AttachmentDao
    abstract fun getOrderDao(): TransactionProcessorDao
    abstract fun getStatusDao(): TollFreeNumberRegistrationDao
    abstract fun getCallDao(): CallLabelDao
    /**
     * GroupDao is returned both here and by groupDao.
     */
    abstract fun getSessionDao(): GroupDao
}
