/*
 * Picks the toll-free number registration DAO from the database, then forwards into the receiving
 * collector every value of a flow that watches the toll_free_number_registration table through
 * that DAO's database. The DAO is chosen by a when over a fixed KClass, tested against each DAO
 * class the database exposes. The watched flow passes through distinctUntilChanged and is wrapped
 * in IndexedFlow2 before emitAll drains it. emitAll suspends while that flow runs, so the caller
 * stays suspended until the flow completes or the coroutine is cancelled.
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
import unnamed.IndexedFlow2
import unnamed.MixedActionLambda
import unnamed.PendingCacheHolder
import unnamed.RelationBatchLoader
import unnamed.RoomCacheHolder2
import unnamed.RoomDatabaseHolder
import unnamed.RoomDatabaseHolder2
import unnamed.RoomStoreHolder
import unnamed.ScheduleDao
import unnamed.StorageHolder
import unnamed.ViewModelHolder
import unnamed.collectAsFlowState

/**
 * The FlowCollector receiver is where results go, through emitAll, and query goes into
 * collectAsFlowState together with the table name. distinctUntilChanged drops a result equal to
 * the one just emitted: if three table changes give results A, A, B, the collector sees only A and
 * then B.
 */
internal suspend fun FlowCollector<Any?>.tollFreeNumberRegistrationQuery(
  database: OpenPhoneDatabase,
  roomSource: DatabaseProvider,
  query: String,
) {
  // Branches are tested top to bottom with equals against TollFreeNumberRegistrationDao::class,
  // and the first equal one decides which database accessor runs; if none were equal, error()
  // would throw IllegalStateException naming the class.
  val dao =
    when (TollFreeNumberRegistrationDao::class) {
      // Every branch except the registration one casts with as, which throws ClassCastException
      // right there if the returned DAO is not a TollFreeNumberRegistrationDao.
      AccountSettingsRelationLoader::class -> database.accountSettingsRelationLoader() as TollFreeNumberRegistrationDao
      RoomStoreHolder::class -> database.roomStoreHolder() as TollFreeNumberRegistrationDao
      ConversationDao::class -> database.conversationDao() as TollFreeNumberRegistrationDao
      ActivityCommentLoader::class -> database.activityCommentLoader() as TollFreeNumberRegistrationDao
      RelationLoader::class -> database.relationLoader() as TollFreeNumberRegistrationDao
      RoomDatabaseHolder2::class -> database.roomDatabaseHolder2() as TollFreeNumberRegistrationDao
      CallDao::class -> database.callDao() as TollFreeNumberRegistrationDao
      DatabaseHolder6::class -> database.databaseHolder6() as TollFreeNumberRegistrationDao
      BlockedNumberDao::class -> database.blockedNumberDao() as TollFreeNumberRegistrationDao
      StorageHolder::class -> database.storageHolder() as TollFreeNumberRegistrationDao
      BatchRelationLoader::class -> database.batchRelationLoader() as TollFreeNumberRegistrationDao
      CallFiltersDao::class -> database.callFiltersDao() as TollFreeNumberRegistrationDao
      DaoHolder::class -> database.daoHolder() as TollFreeNumberRegistrationDao
      ContactDataLoader::class -> database.contactDataLoader() as TollFreeNumberRegistrationDao
      RoomDatabaseHolder::class -> database.roomDatabaseHolder() as TollFreeNumberRegistrationDao
      RelationBatchLoader::class -> database.relationBatchLoader() as TollFreeNumberRegistrationDao
      ConversationFiltersDao::class -> database.conversationFiltersDao() as TollFreeNumberRegistrationDao
      ViewModelHolder::class -> database.viewModelHolder() as TollFreeNumberRegistrationDao
      PhoneNumberPresenceDao::class -> database.phoneNumberPresenceDao() as TollFreeNumberRegistrationDao
      ActivityAuthorDao::class -> database.activityAuthorDao() as TollFreeNumberRegistrationDao
      PhoneNumberDao_Impl::class -> database.phoneNumberDaoImpl() as TollFreeNumberRegistrationDao
      PendingCacheHolder::class -> database.pendingCacheHolder() as TollFreeNumberRegistrationDao
      DatabaseHolder4::class -> database.databaseHolder4() as TollFreeNumberRegistrationDao
      RegistrationProfileDao::class -> database.registrationProfileDao() as TollFreeNumberRegistrationDao
      ScheduledMessageDao::class -> database.scheduledMessageDao() as TollFreeNumberRegistrationDao
      DatabaseHolder3::class -> database.databaseHolder3() as TollFreeNumberRegistrationDao
      ActivityTagMapper::class -> database.activityTagMapper() as TollFreeNumberRegistrationDao
      ScheduleDao::class -> database.scheduleDao() as TollFreeNumberRegistrationDao
      DatabaseCache::class -> database.databaseCache() as TollFreeNumberRegistrationDao
      TemplateDao::class -> database.templateDao() as TollFreeNumberRegistrationDao
      // The branch whose class equals the subject; it needs no cast because
      // tollFreeNumberRegistrationDao() already returns a TollFreeNumberRegistrationDao, and that
      // DAO's database field is the source of the watched flow.
      TollFreeNumberRegistrationDao::class -> database.tollFreeNumberRegistrationDao()
      ContactGroupDao::class -> database.contactGroupDao() as TollFreeNumberRegistrationDao
      TransactionProcessorDao::class -> database.transactionProcessorDao() as TollFreeNumberRegistrationDao
      AttachmentDao::class -> database.attachmentDao() as TollFreeNumberRegistrationDao
      RoomCacheHolder2::class -> database.roomCacheHolder2() as TollFreeNumberRegistrationDao
      DatabaseHolder2::class -> database.databaseHolder2() as TollFreeNumberRegistrationDao
      else -> error("Not implemented dao mapping for ${TollFreeNumberRegistrationDao::class}")
    }

  // Re-runs the query whenever the toll_free_number_registration table changes.
  emitAll(
    IndexedFlow2(
      dao.database
        .collectAsFlowState(false, arrayOf("toll_free_number_registration"), MixedActionLambda(query, 27))
        .distinctUntilChanged(),
      29,
    )
  )
}
