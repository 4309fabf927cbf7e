package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

import unnamed.IndexedFlow2
import unnamed.MixedActionLambda
import unnamed.collectAsFlowState

/**
 * Emits every result of running query against the toll_free_number_registration table into this
 * collector, and runs it again on each change. distinctUntilChanged drops a result equal to the
 * one before it, so a write that leaves the query's output unchanged emits nothing. emitAll
 * suspends the caller for as long as that flow keeps emitting, so this call does not return after
 * the first result.
 */
internal suspend fun FlowCollector<Any?>.tollFreeNumberRegistrationQuery(
  database: OpenPhoneDatabase,
  roomSource: DatabaseProvider,
  query: String,
) {
  // The subject is a fixed class literal, and when compares it with each branch's class in order,
  // so the dao comes from the branch whose class equals TollFreeNumberRegistrationDao. A subject
  // with no matching branch reaches else and fails with IllegalStateException from error(), which
  // puts the class in the message.
  val dao =
    when (TollFreeNumberRegistrationDao::class) {
      // This accessor already returns TollFreeNumberRegistrationDao, so the branch needs no cast.
      // The table observation below runs on this dao's database.
      TollFreeNumberRegistrationDao::class -> database.tollFreeNumberRegistrationDao()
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
