package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

import unnamed.MappedFlow
import unnamed.QueryBlock
import com.telmelia.storage.room.dao.VoicemailDao
import unnamed.createQueryFlow

/**
 * Streams voicemail query results into the collector and returns only when the mapped flow
 * completes; cancelling the caller stops the stream. Any failure from the DAO lookup or the query
 * propagates to the caller.
 */
public suspend fun observeVoicemailsQuery(
  database: OpenPhoneDatabase,
  collector: FlowCollector<Any?>,
) {
  // Pick the DAO instance of the database that matches the requested DAO type.
  val dao: VoicemailDao = when(VoicemailDao::class) {
    // The subject is always VoicemailDao::class, so this is the branch that supplies the instance.
    VoicemailDao::class ->
      database.voicemailDao() as VoicemailDao
    else -> throw IllegalArgumentException("Not implemented dao mapping for ${VoicemailDao::class}")
  }
  // distinctUntilChanged drops a result that equals the one just before it. Because it sits before
  // the mapping, repeated identical results are never mapped or delivered again.
  val flow: Flow<Any?> =
      createQueryFlow(dao.database, false, arrayOf("voicemail"), QueryBlock(11)).distinctUntilChanged()
  // Maps each emitted query result before handing it to the collector.
  val mapped = MappedFlow(flow, 25)
  // emitAll must run in the collector's own coroutine context. Calling it from a different
  // dispatcher breaks the flow context rule and throws at emission.
  collector.emitAll(mapped)
}
