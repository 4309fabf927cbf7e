package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao
import com.telmelia.storage.room.dao.RegistrationProfileDao
import com.telmelia.storage.room.dao.PhoneNumberDao_Impl
import com.telmelia.storage.room.dao.ConversationFiltersDao
import com.telmelia.storage.room.dao.CallFiltersDao
import com.telmelia.storage.room.dao.CallDao
import com.telmelia.storage.room.dao.AttachmentDao
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.BlockedNumberDao

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

// Resolves the blocked-number DAO from the given database and emits its blocklist updates.
internal suspend fun FlowCollector<List<String>>.emitBlocklist(database: OpenPhoneDatabase) {
  // The subject is always BlockedNumberDao::class, and branches are checked in order by class
  // equality, so the BlockedNumberDao branch below decides which accessor is used. The else branch
  // throws IllegalArgumentException only if no branch names that class.
  val dao = when (BlockedNumberDao::class) {
    unnamed.StorageHolder::class -> database.v() as BlockedNumberDao
    unnamed.UpdateHolder::class -> database.N() as BlockedNumberDao
    unnamed.ConversationDao::class -> database.w() as BlockedNumberDao
    unnamed.TagTypedUid::class -> database.x() as BlockedNumberDao
    com.telmelia.storage.room.dao.WrappedAfterSignIn::class -> database.y() as BlockedNumberDao
    unnamed.LocalTemplateHolder::class -> database.A() as BlockedNumberDao
    unnamed.CallDao::class -> database.z() as BlockedNumberDao
    unnamed.AutoValue_UserCheckInState::class ->
        database.B() as BlockedNumberDao
    // This is the branch taken. If database.C() does not return a BlockedNumberDao, the cast
    // throws ClassCastException before anything is emitted.
    com.telmelia.storage.room.dao.BlockedNumberDao::class -> database.C() as BlockedNumberDao
    unnamed.EditableRefNameUpdate::class -> database.F() as BlockedNumberDao
    com.telmelia.storage.room.dao.BatchRelationLoader::class -> database.D() as BlockedNumberDao
    com.telmelia.storage.room.dao.CallFiltersDao::class -> database.E() as BlockedNumberDao
    unnamed.QueryProvider::class -> database.G() as BlockedNumberDao
    unnamed.ContactDataLoader::class -> database.H() as BlockedNumberDao
    unnamed.EditRefNameUpdate::class -> database.I() as BlockedNumberDao
    unnamed.RelationBatchLoader::class -> database.K() as BlockedNumberDao
    com.telmelia.storage.room.dao.ConversationFiltersDao::class ->
        database.L() as BlockedNumberDao
    unnamed.UpdateTagMutation::class -> database.M() as BlockedNumberDao
    com.telmelia.storage.room.dao.PhoneNumberPresenceDao::class ->
        database.O() as BlockedNumberDao
    unnamed.ActivityAuthorDao::class -> database.P() as BlockedNumberDao
    com.telmelia.storage.room.dao.PhoneNumberDao_Impl::class -> database.Q() as BlockedNumberDao
    unnamed.AutoValue_OffersStores::class -> database.S() as BlockedNumberDao
    unnamed.AutoValue_Profile::class -> database.T() as BlockedNumberDao
    com.telmelia.storage.room.dao.RegistrationProfileDao::class ->
        database.U() as BlockedNumberDao
    com.telmelia.storage.room.dao.ScheduledMessageDao::class -> database.V() as BlockedNumberDao
    unnamed.AutoValue_MessageDraft::class ->
        database.W() as BlockedNumberDao
    unnamed.EditRefreshMutation::class -> database.Y() as BlockedNumberDao
    unnamed.ScheduleDao::class -> database.X() as BlockedNumberDao
    unnamed.InboxSyncDelayHolder::class ->
        database.Z() as BlockedNumberDao
    com.telmelia.storage.room.dao.TemplateDao::class -> database.b0() as BlockedNumberDao
    com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao::class ->
        database.c0() as BlockedNumberDao
    unnamed.ContactGroupDao::class -> database.e0() as BlockedNumberDao
    com.telmelia.storage.room.dao.TransactionProcessorDao::class ->
        database.d0() as BlockedNumberDao
    unnamed.AttachmentDao::class -> database.a0() as BlockedNumberDao
    unnamed.DiscountDao_Impl::class -> database.J() as BlockedNumberDao
    unnamed.AutoValue_TransactionUpdate::class ->
        database.R() as BlockedNumberDao
    else -> throw IllegalArgumentException("Not implemented dao mapping for ${BlockedNumberDao::class}")
  }

  // Duplicates are dropped before mapping, so whole rows are compared. Two lists with the same
  // phone numbers but other differing fields both reach the collector. An empty blocklist is
  // emitted as an empty list. emitAll suspends until the DAO flow completes.
  emitAll(dao.observeBlocklist().distinctUntilChanged().map { list -> list.map { it.phoneNumber } })
}
