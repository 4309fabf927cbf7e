/*
 * Streams the users tied to one phone number into the calling flow collector. The function first
 * picks a dao from the open database by matching Kotlin class references against PhoneNumberDao.
 * It then asks that dao for a flow of users for the number. Consecutive repeats are dropped before
 * the flow is wrapped in MappedFlow3, and every remaining value is forwarded through emitAll. The
 * function stays suspended while the underlying flow keeps producing, so the caller's collector
 * receives each change in turn.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.BatchRelationLoader
import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.CallFiltersDao
import com.telmelia.storage.room.dao.ConversationFiltersDao
import com.telmelia.storage.room.dao.PhoneNumberDao
import com.telmelia.storage.room.dao.PhoneNumberPresenceDao
import com.telmelia.storage.room.dao.RegistrationProfileDao
import com.telmelia.storage.room.dao.RelationLoader
import com.telmelia.storage.room.dao.ScheduledMessageDao
import com.telmelia.storage.room.dao.TemplateDao
import com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao
import com.telmelia.storage.room.dao.TransactionProcessorDao

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

import unnamed.AccountSettingsRelationLoader
import unnamed.CallDao
import unnamed.ActivityCommentLoader
import unnamed.ConversationDao
import unnamed.DatabaseHolder2
import unnamed.DatabaseHolder3
import unnamed.DatabaseHolder4
import unnamed.DatabaseHolder6
import unnamed.ContactDataLoader
import unnamed.DaoHolder
import unnamed.ImageHelper
import unnamed.MappedFlow3
import unnamed.RoomDatabaseHolder
import unnamed.RoomDatabaseHolder2
import unnamed.RoomStoreHolder
import unnamed.StorageHolder
import unnamed.ViewModelHolder
import unnamed.PendingCacheHolder
import unnamed.AttachmentDao
import unnamed.ScheduleDao
import unnamed.ActivityTagMapper
import unnamed.ContactGroupDao
import unnamed.ActivityAuthorDao
import unnamed.RelationBatchLoader
import unnamed.RoomCacheHolder2
import unnamed.DatabaseCache

// Resolves the PhoneNumberDao from the database and emits its de-duplicated, mapped updates for the phone number.
internal suspend fun FlowCollector<Any?>.observePhoneNumberUsers(
    databaseProvider: DatabaseProvider,
    phoneNumber: String,
    db: OpenPhoneDatabase,
) {
    // Branches are tried top to bottom, and the first whose class reference equals
    // PhoneNumberDao::class supplies the dao. KClass equality compares classes, not instances, so
    // no database accessor runs while conditions are checked, and only the matching branch's
    // accessor is called.
    val dao: PhoneNumberDao = when {
        // Every branch casts with as, which throws ClassCastException at runtime if the returned
        // object is not a PhoneNumberDao.
        AccountSettingsRelationLoader::class == PhoneNumberDao::class -> db.accountSettingsRelationLoader() as PhoneNumberDao
        RoomStoreHolder::class == PhoneNumberDao::class -> db.roomStoreHolder() as PhoneNumberDao
        ConversationDao::class == PhoneNumberDao::class -> db.conversationDao() as PhoneNumberDao
        ActivityCommentLoader::class == PhoneNumberDao::class -> db.activityCommentLoader() as PhoneNumberDao
        RelationLoader::class == PhoneNumberDao::class -> db.relationLoader() as PhoneNumberDao
        RoomDatabaseHolder::class == PhoneNumberDao::class -> db.roomDatabaseHolder() as PhoneNumberDao
        CallDao::class == PhoneNumberDao::class -> db.callDao() as PhoneNumberDao
        DatabaseHolder6::class == PhoneNumberDao::class -> db.databaseHolder6() as PhoneNumberDao
        BlockedNumberDao::class == PhoneNumberDao::class -> db.blockedNumberDao() as PhoneNumberDao
        StorageHolder::class == PhoneNumberDao::class -> db.storageHolder() as PhoneNumberDao
        BatchRelationLoader::class == PhoneNumberDao::class -> db.batchRelationLoader() as PhoneNumberDao
        CallFiltersDao::class == PhoneNumberDao::class -> db.callFiltersDao() as PhoneNumberDao
        DaoHolder::class == PhoneNumberDao::class -> db.daoHolder() as PhoneNumberDao
        ContactDataLoader::class == PhoneNumberDao::class -> db.contactDataLoader() as PhoneNumberDao
        RoomDatabaseHolder2::class == PhoneNumberDao::class -> db.roomDatabaseHolder2() as PhoneNumberDao
        RelationBatchLoader::class == PhoneNumberDao::class -> db.relationBatchLoader() as PhoneNumberDao
        ConversationFiltersDao::class == PhoneNumberDao::class -> db.conversationFiltersDao() as PhoneNumberDao
        ViewModelHolder::class == PhoneNumberDao::class -> db.viewModelHolder() as PhoneNumberDao
        PhoneNumberPresenceDao::class == PhoneNumberDao::class -> db.phoneNumberPresenceDao() as PhoneNumberDao
        ActivityAuthorDao::class == PhoneNumberDao::class -> db.activityAuthorDao() as PhoneNumberDao
        // This condition compares PhoneNumberDao::class with itself, so it is true whenever
        // evaluation reaches it, and db.phoneNumberDao() then provides the dao.
        PhoneNumberDao::class == PhoneNumberDao::class -> db.phoneNumberDao() as PhoneNumberDao
        PendingCacheHolder::class == PhoneNumberDao::class -> db.pendingCacheHolder() as PhoneNumberDao
        DatabaseHolder4::class == PhoneNumberDao::class -> db.databaseHolder4() as PhoneNumberDao
        RegistrationProfileDao::class == PhoneNumberDao::class -> db.registrationProfileDao() as PhoneNumberDao
        ScheduledMessageDao::class == PhoneNumberDao::class -> db.scheduledMessageDao() as PhoneNumberDao
        DatabaseHolder3::class == PhoneNumberDao::class -> db.databaseHolder3() as PhoneNumberDao
        ActivityTagMapper::class == PhoneNumberDao::class -> db.activityTagMapper() as PhoneNumberDao
        ScheduleDao::class == PhoneNumberDao::class -> db.scheduleDao() as PhoneNumberDao
        DatabaseCache::class == PhoneNumberDao::class -> db.databaseCache() as PhoneNumberDao
        TemplateDao::class == PhoneNumberDao::class -> db.templateDao() as PhoneNumberDao
        TollFreeNumberRegistrationDao::class == PhoneNumberDao::class -> db.tollFreeNumberRegistrationDao() as PhoneNumberDao
        ContactGroupDao::class == PhoneNumberDao::class -> db.contactGroupDao() as PhoneNumberDao
        TransactionProcessorDao::class == PhoneNumberDao::class -> db.transactionProcessorDao() as PhoneNumberDao
        AttachmentDao::class == PhoneNumberDao::class -> db.attachmentDao() as PhoneNumberDao
        RoomCacheHolder2::class == PhoneNumberDao::class -> db.roomCacheHolder2() as PhoneNumberDao
        DatabaseHolder2::class == PhoneNumberDao::class -> db.databaseHolder2() as PhoneNumberDao
        else -> {
            // Runs only when no listed class matched; the message names the requested class, here
            // PhoneNumberDao.
            ImageHelper.throwIllegalArgument("Not implemented dao mapping for ${PhoneNumberDao::class}")
            // Ends the function without emitting anything, so the collector sees no values if
            // throwIllegalArgument returns normally.
            return
        }
    }
    // observeUsers gives a flow for phoneNumber, and distinctUntilChanged drops an item that
    // equals, by equals, the one just before it, so a stream A, A, B, A reaches MappedFlow3 as A,
    // B, A. The 19 is passed unchanged to MappedFlow3. emitAll collects the wrapped flow into this
    // collector and suspends until that flow completes or is cancelled.
    emitAll(MappedFlow3(dao.observeUsers(phoneNumber).distinctUntilChanged(), 19))
}
