package com.telmelia.storage.room.datasource

import androidx.sqlite.SQLiteConnection
import com.telmelia.storage.room.dao.BatchRelationLoader
import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.CallFiltersDao
import com.telmelia.storage.room.dao.ConversationFiltersDao
import com.telmelia.storage.room.dao.EntityDao
import com.telmelia.storage.room.dao.PhoneNumberDao_Impl
import com.telmelia.storage.room.dao.PhoneNumberPresenceDao
import com.telmelia.storage.room.dao.RecordDao
import com.telmelia.storage.room.dao.RegistrationProfileDao
import com.telmelia.storage.room.dao.RelationLoader
import unnamed.RoomCacheHolder2
import com.telmelia.storage.room.dao.ScheduledMessageDao
import kotlinx.coroutines.flow.first
import unnamed.ActivityAuthorDao
import unnamed.ActivityCommentLoader
import unnamed.ActivityTagMapper
import com.telmelia.storage.room.dao.AlertDao
import unnamed.AlertP
import com.telmelia.storage.room.dao.AttachmentDao
import com.telmelia.storage.room.dao.CallDao
import unnamed.ContactDataLoader
import unnamed.ContactGroupDao
import com.telmelia.storage.room.dao.ConversationDao
import unnamed.DaoHolder
import unnamed.DatabaseCache
import unnamed.DatabaseHolder2
import unnamed.DatabaseHolder3
import unnamed.DatabaseHolder4
import unnamed.PendingCacheHolder
import unnamed.RelationBatchLoader
import unnamed.RooKDatabase_Impl
import unnamed.RoomDatabaseHolder
import unnamed.RoomDatabaseHolder2
import unnamed.RoomStoreHolder
import unnamed.ScheduleDao
import unnamed.StorageHolder
import unnamed.ViewModelHolder

/**
 * Updates the opened_at column for the given [alertIds] in the SQLite table 'alert'.
 * Uses a raw SQL update.
 */
internal suspend fun AccountLocalDataSourceImpl.updateAlertOpenedAt(
  alertIds: List<String>,
  openedAt: String,
) {
  // Suspends until the database state flow emits once, then uses that instance for the whole
  // update.
  val db = roomDatabase.observeState().first()
  // Picks the DAO of the requested type from the database.
  val alertDao = when (AlertDao::class) {
    // The subject is always AlertDao::class, so the AlertDao branch is the one taken and the cast
    // to AlertDao holds.
    DaoHolder::class -> db.daoHolder()
    CallDao::class -> db.callDao()
    RooKDatabase_Impl::class -> db.rooKDatabaseImpl()
    RelationBatchLoader::class -> db.relationBatchLoader()
    RoomCacheHolder2::class -> db.roomCacheHolder2()
    ScheduleDao::class -> db.scheduleDao()
    AttachmentDao::class -> db.attachmentDao()
    ActivityTagMapper::class -> db.activityTagMapper()
    AlertDao::class -> db.alertDao()
    ContactGroupDao::class -> db.contactGroupDao()
    PhoneNumberDao_Impl::class -> db.phoneNumberDaoImpl()
    ViewModelHolder::class -> db.viewModelHolder()
    CallFiltersDao::class -> db.callFiltersDao()
    BatchRelationLoader::class -> db.batchRelationLoader()
    ScheduledMessageDao::class -> db.scheduledMessageDao()
    RoomDatabaseHolder2::class -> db.roomDatabaseHolder2()
    DatabaseHolder2::class -> db.databaseHolder2()
    RoomStoreHolder::class -> db.roomStoreHolder()
    ActivityAuthorDao::class -> db.activityAuthorDao()
    DatabaseHolder4::class -> db.databaseHolder4()
    PhoneNumberPresenceDao::class -> db.phoneNumberPresenceDao()
    ConversationFiltersDao::class -> db.conversationFiltersDao()
    DatabaseCache::class -> db.databaseCache()
    PendingCacheHolder::class -> db.pendingCacheHolder()
    RelationLoader::class -> db.relationLoader()
    ConversationDao::class -> db.conversationDao()
    AlertP::class -> db.alertP()
    ContactDataLoader::class -> db.contactDataLoader()
    RegistrationProfileDao::class -> db.registrationProfileDao()
    RoomDatabaseHolder::class -> db.roomDatabaseHolder()
    StorageHolder::class -> db.storageHolder()
    BlockedNumberDao::class -> db.blockedNumberDao()
    DatabaseHolder3::class -> db.databaseHolder3()
    ActivityCommentLoader::class -> db.activityCommentLoader()
    EntityDao::class -> db.entityDao()
    RecordDao::class -> db.recordDao()
    else -> error("Not implemented dao mapping for ${AlertDao::class}")
  } as AlertDao
  // One "?" per id, so three ids give "?,?,?". SQLite allows an empty IN list, which matches no
  // rows. Each id uses one host parameter, so a very long list can exceed SQLite's parameter limit
  // and fail at prepare.
  val placeholders = alertIds.joinToString(",") { "?" }
  val sql = "UPDATE alert SET opened_at = ? WHERE id IN ($placeholders)"
  androidx.room.util.a.f(
    alertDao.database,
    { connection: SQLiteConnection ->
      val statement = connection.prepare(sql)
      try {
        // SQLite binding is 1-based. Index 1 is opened_at, so the ids start at 2. For ids [a, b],
        // they bind to 2 and 3.
        statement.bindText(1, openedAt)
        alertIds.forEachIndexed { index, alertId -> statement.bindText(index + 2, alertId) }
        // A single step runs the UPDATE, because it returns no rows to iterate.
        statement.step()
      } finally {
        // Closing in finally releases the statement even when binding or stepping throws.
        statement.close()
      }
    },
    false,
    true,
  )
}
