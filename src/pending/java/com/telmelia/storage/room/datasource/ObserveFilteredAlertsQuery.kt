/*
 * Builds a paged SQL query over the alert table and streams its results into a flow collector. The
 * storage object is cast to the database type, a DAO holder is picked by a class match, and the
 * holder's database is paired with the query text, the type list, the limit and the offset.
 * Consecutive identical results are dropped before the collector gets them, and the call suspends
 * while emitting.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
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
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import unnamed.AccountSettingsRelationLoader
import unnamed.ActivityAuthorDao
import unnamed.ActivityCommentLoader
import unnamed.ActivityTagMapper
import unnamed.AttachmentDao
import unnamed.AvatarColors
import unnamed.CallDao
import unnamed.ContactDataLoader
import unnamed.ContactLocalMapper
import unnamed.ContactGroupDao
import unnamed.ConversationDao
import unnamed.DatabaseCache
import unnamed.DatabaseHolder2
import unnamed.DatabaseHolder3
import unnamed.DatabaseHolder4
import unnamed.DatabaseHolder6
import unnamed.DaoHolder
import unnamed.ImageHelper
import unnamed.NotificationQueryFunction
import unnamed.PendingCacheHolder
import unnamed.RelationBatchLoader
import unnamed.RoomCacheHolder2
import unnamed.RoomDatabaseHolder
import unnamed.RoomDatabaseHolder2
import unnamed.RoomStoreHolder
import unnamed.ScheduleDao
import unnamed.StorageHolder
import unnamed.StringBuilders
import unnamed.TimeRange2
import unnamed.ViewModelHolder

// Resolves the alert DAO from the database and emits the paged alert query for the given types as a distinct flow.
private suspend fun collectFilteredAlerts(
    roomHelper: DatabaseProvider,
    receiver: FlowCollector<Any?>,
    storage: Any,
    entityList: ArrayList<*>,
    entities2: TimeRange2
): Unit {
    // The compiler does not check this cast. A storage object of any other type throws
    // ClassCastException here, before any query is built.
    val provider = storage as OpenPhoneDatabase
    // The subject is the constant DatabaseHolder6::class, and each branch names a different class.
    // The branches are tested top to bottom until the DatabaseHolder6 entry matches, so the holder
    // comes from provider.databaseHolder6(). Only its database property is used afterwards.
    val database: DatabaseHolder6 = when (DatabaseHolder6::class) {
        AccountSettingsRelationLoader::class -> provider.accountSettingsRelationLoader() as DatabaseHolder6
        RoomStoreHolder::class -> provider.roomStoreHolder() as DatabaseHolder6
        ConversationDao::class -> provider.conversationDao() as DatabaseHolder6
        ActivityCommentLoader::class -> provider.activityCommentLoader() as DatabaseHolder6
        RelationLoader::class -> provider.relationLoader() as DatabaseHolder6
        RoomDatabaseHolder2::class -> provider.roomDatabaseHolder2() as DatabaseHolder6
        CallDao::class -> provider.callDao() as DatabaseHolder6
        DatabaseHolder6::class -> provider.databaseHolder6() as DatabaseHolder6
        BlockedNumberDao::class -> provider.blockedNumberDao() as DatabaseHolder6
        StorageHolder::class -> provider.storageHolder() as DatabaseHolder6
        BatchRelationLoader::class -> provider.batchRelationLoader() as DatabaseHolder6
        CallFiltersDao::class -> provider.callFiltersDao() as DatabaseHolder6
        DaoHolder::class -> provider.daoHolder() as DatabaseHolder6
        ContactDataLoader::class -> provider.contactDataLoader() as DatabaseHolder6
        RoomDatabaseHolder::class -> provider.roomDatabaseHolder() as DatabaseHolder6
        RelationBatchLoader::class -> provider.relationBatchLoader() as DatabaseHolder6
        ConversationFiltersDao::class -> provider.conversationFiltersDao() as DatabaseHolder6
        ViewModelHolder::class -> provider.viewModelHolder() as DatabaseHolder6
        PhoneNumberPresenceDao::class -> provider.phoneNumberPresenceDao() as DatabaseHolder6
        ActivityAuthorDao::class -> provider.activityAuthorDao() as DatabaseHolder6
        PhoneNumberDao_Impl::class -> provider.phoneNumberDaoImpl() as DatabaseHolder6
        PendingCacheHolder::class -> provider.pendingCacheHolder() as DatabaseHolder6
        DatabaseHolder4::class -> provider.databaseHolder4() as DatabaseHolder6
        RegistrationProfileDao::class -> provider.registrationProfileDao() as DatabaseHolder6
        ScheduledMessageDao::class -> provider.scheduledMessageDao() as DatabaseHolder6
        DatabaseHolder3::class -> provider.databaseHolder3() as DatabaseHolder6
        ActivityTagMapper::class -> provider.activityTagMapper() as DatabaseHolder6
        ScheduleDao::class -> provider.scheduleDao() as DatabaseHolder6
        DatabaseCache::class -> provider.databaseCache() as DatabaseHolder6
        TemplateDao::class -> provider.templateDao() as DatabaseHolder6
        TollFreeNumberRegistrationDao::class -> provider.tollFreeNumberRegistrationDao() as DatabaseHolder6
        ContactGroupDao::class -> provider.contactGroupDao() as DatabaseHolder6
        TransactionProcessorDao::class -> provider.transactionProcessorDao() as DatabaseHolder6
        AttachmentDao::class -> provider.attachmentDao() as DatabaseHolder6
        RoomCacheHolder2::class -> provider.roomCacheHolder2() as DatabaseHolder6
        DatabaseHolder2::class -> provider.databaseHolder2() as DatabaseHolder6
        else -> ImageHelper.throwIllegalArgument(
            StringBuilders.concatWith("Not implemented dao mapping for ", DatabaseHolder6::class)
        )
    }
    // Both values come from the range argument: start becomes the OFFSET and limit becomes the
    // LIMIT. For example, start 40 and limit 20 skip the 40 newest alerts and return the next 20.
    val limit = entities2.limit
    val offset = entities2.start
    // The newlines and leading spaces appended below only lay out the SQL text; they do not change
    // what it selects.
    val stringBuilder = StringBuilder()
    stringBuilder.append("\n")
    stringBuilder.append("        SELECT * FROM alert \n")
    stringBuilder.append("        WHERE type IN (")
    // The size of the type list is read once. It is used both to append the IN markers and to tell
    // the query function how many type values there are, so the two counts always agree.
    val _argCount = entityList.size
    AvatarColors.appendPlaceholders(_argCount, stringBuilder)
    stringBuilder.append(") ")
    stringBuilder.append("\n")
    // Alerts whose deleted_at column holds a value are left out, so only rows without a deletion
    // time reach the page.
    stringBuilder.append("        AND deleted_at IS NULL ")
    stringBuilder.append("\n")
    // Sorting newest first before LIMIT and OFFSET makes each page a fixed window counted from the
    // most recent alert.
    stringBuilder.append("        ORDER BY created_at DESC")
    stringBuilder.append("\n")
    // LIMIT and OFFSET are bound markers placed after whatever appendPlaceholders wrote for the
    // types. If it writes one marker per type, three types put limit and offset in positions four
    // and five.
    stringBuilder.append("        LIMIT ")
    stringBuilder.append("?")
    stringBuilder.append(" OFFSET ")
    stringBuilder.append("?")
    stringBuilder.append("\n")
    stringBuilder.append("    ")
    // Only the alert table is named, the one table the SQL reads. distinctUntilChanged passes a
    // result on only when it is not equal to the previous one, so identical pages are not sent
    // twice. emitAll keeps this call suspended while the flow is collected.
    receiver.emitAll(
        ContactLocalMapper.collectAsFlowState(
            database.database, false, arrayOf<String>("alert"), NotificationQueryFunction(stringBuilder.toString(), entityList, _argCount, limit, offset)
        ).distinctUntilChanged()
    )
}
