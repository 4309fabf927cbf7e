/*
 * Turns the database's blocked-number observations into a stream of plain phone-number lists for
 * the calling collector. It picks a DAO by class, casts it, then forwards deduplicated, mapped
 * lists until the upstream flow ends or collection is cancelled.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.BlockedNumberDao

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

// Resolves the blocked-number DAO from the given database and emits its blocklist updates.
internal suspend fun FlowCollector<List<String>>.emitBlocklist(database: OpenPhoneDatabase) {
  // The subject is a fixed class literal, so each arm is compared by equality against it, and the
  // else arm throws IllegalArgumentException only when no listed class matches.
  val dao = when (BlockedNumberDao::class) {
    // This is the branch taken. If database.blockedNumberDao() does not return a BlockedNumberDao, the cast
    // throws ClassCastException before anything is emitted.
    com.telmelia.storage.room.dao.BlockedNumberDao::class -> database.blockedNumberDao() as BlockedNumberDao
    com.telmelia.storage.room.dao.CallFiltersDao::class -> database.callFiltersDao() as BlockedNumberDao
    com.telmelia.storage.room.dao.ConversationFiltersDao::class ->
        database.conversationFiltersDao() as BlockedNumberDao
    com.telmelia.storage.room.dao.PhoneNumberDao_Impl::class -> database.phoneNumberDaoImpl() as BlockedNumberDao
    com.telmelia.storage.room.dao.RegistrationProfileDao::class ->
        database.registrationProfileDao() as BlockedNumberDao
    com.telmelia.storage.room.dao.ScheduledMessageDao::class -> database.scheduledMessageDao() as BlockedNumberDao
    com.telmelia.storage.room.dao.TemplateDao::class -> database.templateDao() as BlockedNumberDao
    com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao::class ->
        database.tollFreeNumberRegistrationDao() as BlockedNumberDao
    com.telmelia.storage.room.dao.TransactionProcessorDao::class ->
        database.transactionProcessorDao() as BlockedNumberDao
    else -> throw IllegalArgumentException("Not implemented dao mapping for ${BlockedNumberDao::class}")
  }

  // Deduplication runs on entity lists before mapping, so consecutive lists differing only outside
  // phoneNumber both yield equal string lists; for example [A], [A], [A, B] emits [a] then [a, b].
  // emitAll suspends here while upstream runs.
  emitAll(dao.observeBlocklist().distinctUntilChanged().map { list -> list.map { it.phoneNumber } })
}
