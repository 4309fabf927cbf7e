package com.telmelia.storage.room.datasource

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
    // This is the branch taken. If database.C() does not return a BlockedNumberDao, the cast
    // throws ClassCastException before anything is emitted.
    com.telmelia.storage.room.dao.BlockedNumberDao::class -> database.C() as BlockedNumberDao
    com.telmelia.storage.room.dao.CallFiltersDao::class -> database.E() as BlockedNumberDao
    com.telmelia.storage.room.dao.ConversationFiltersDao::class ->
        database.L() as BlockedNumberDao
    com.telmelia.storage.room.dao.PhoneNumberDao_Impl::class -> database.Q() as BlockedNumberDao
    com.telmelia.storage.room.dao.RegistrationProfileDao::class ->
        database.U() as BlockedNumberDao
    com.telmelia.storage.room.dao.ScheduledMessageDao::class -> database.V() as BlockedNumberDao
    com.telmelia.storage.room.dao.TemplateDao::class -> database.b0() as BlockedNumberDao
    com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao::class ->
        database.c0() as BlockedNumberDao
    com.telmelia.storage.room.dao.TransactionProcessorDao::class ->
        database.d0() as BlockedNumberDao
    else -> throw IllegalArgumentException("Not implemented dao mapping for ${BlockedNumberDao::class}")
  }

  // Duplicates are dropped before mapping, so whole rows are compared. Two lists with the same
  // phone numbers but other differing fields both reach the collector. An empty blocklist is
  // emitted as an empty list. emitAll suspends until the DAO flow completes.
  emitAll(dao.observeBlocklist().distinctUntilChanged().map { list -> list.map { it.phoneNumber } })
}
