/*
 * Streams voicemail query results from the database to a caller-supplied collector. The single
 * suspend function first picks a DAO by matching the VoicemailDao class against a list of DAO
 * classes, casts that accessor's result to VoicemailDao and takes its database. It then builds a
 * query flow for the single name "voicemail" with createQueryFlow, drops consecutive equal
 * results, wraps the flow in MappedFlow and forwards every mapped value to the collector. The call
 * suspends for as long as that flow keeps emitting.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.BatchRelationLoader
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

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

import unnamed.ActivityAuthorDao
import unnamed.ActivityCommentsDao
import unnamed.ActivityCommentsDaoA
import unnamed.ActivityCommentsDaoB
import unnamed.ActivityCommentsDaoC
import unnamed.ActivityCommentsDaoD
import unnamed.ActivityCommentsDaoE
import unnamed.ActivityCommentsDaoF
import unnamed.ActivityCommentsDaoG
import unnamed.ActivityCommentsDaoH
import unnamed.ActivityCommentsDaoI
import unnamed.ActivityCommentsDaoJ
import unnamed.ActivityCommentsDaoL
import unnamed.ActivityCommentsDaoN
import unnamed.ActivityCommentsDaoO
import unnamed.ActivityCommentsDaoP
import unnamed.ActivityCommentsDaoQ
import unnamed.ActivityCommentsDaoR
import unnamed.ActivityCommentsDaoS
import unnamed.ActivityCommentsDaoU
import unnamed.ActivityCommentsDaoV
import unnamed.ActivityCommentsDaoW
import unnamed.ConversationDao
import unnamed.MappedFlow
import unnamed.QueryBlock
import com.telmelia.storage.room.datasource.VoicemailDao
import unnamed.createQueryFlow

/**
 * Returns only after the mapped flow completes. Any exception from the DAO lookup, the cast or the
 * flow propagates to the caller. The collector is typed Any?, so it must accept whatever
 * MappedFlow emits.
 */
public suspend fun observeVoicemailsQuery(
  database: OpenPhoneDatabase,
  collector: FlowCollector<Any?>,
) {
  // Pick the DAO instance of the database that matches the requested DAO type.
  val dao: VoicemailDao = when(VoicemailDao::class) {
    // The subject is the fixed VoicemailDao::class, so branches are tried from the top and the
    // first one whose class equals it wins. For a class distinct from all earlier ones, that is
    // the VoicemailDao branch, and no earlier accessor is called. A match on any other branch
    // would still need that DAO to be a VoicemailDao, or the cast throws ClassCastException.
    ActivityCommentsDaoA::class ->
      database.activityCommentsDaoA() as VoicemailDao
    ActivityCommentsDaoB::class ->
      database.activityCommentsDaoB() as VoicemailDao
    ActivityCommentsDaoC::class ->
      database.activityCommentsDaoC() as VoicemailDao
    ActivityCommentsDao::class ->
      database.activityCommentsDao() as VoicemailDao
    RelationLoader::class ->
      database.relationLoader() as VoicemailDao
    ActivityCommentsDaoD::class ->
      database.activityCommentsDaoD() as VoicemailDao
    ActivityCommentsDaoE::class ->
      database.activityCommentsDaoE() as VoicemailDao
    ActivityCommentsDaoF::class ->
      database.activityCommentsDaoF() as VoicemailDao
    BlockedNumberDao::class ->
      database.blockedNumberDao() as VoicemailDao
    ActivityCommentsDaoG::class ->
      database.activityCommentsDaoG() as VoicemailDao
    BatchRelationLoader::class ->
      database.batchRelationLoader() as VoicemailDao
    CallFiltersDao::class ->
      database.callFiltersDao() as VoicemailDao
    ActivityCommentsDaoH::class ->
      database.activityCommentsDaoH() as VoicemailDao
    ActivityCommentsDaoI::class ->
      database.activityCommentsDaoI() as VoicemailDao
    ActivityCommentsDaoJ::class ->
      database.activityCommentsDaoJ() as VoicemailDao
    ConversationDao::class ->
      database.conversationDao() as VoicemailDao
    ConversationFiltersDao::class ->
      database.conversationFiltersDao() as VoicemailDao
    ActivityCommentsDaoL::class ->
      database.activityCommentsDaoL() as VoicemailDao
    PhoneNumberPresenceDao::class ->
      database.phoneNumberPresenceDao() as VoicemailDao
    ActivityAuthorDao::class ->
      database.activityAuthorDao() as VoicemailDao
    PhoneNumberDao_Impl::class ->
      database.phoneNumberDaoImpl() as VoicemailDao
    ActivityCommentsDaoN::class ->
      database.activityCommentsDaoN() as VoicemailDao
    ActivityCommentsDaoO::class ->
      database.activityCommentsDaoO() as VoicemailDao
    RegistrationProfileDao::class ->
      database.registrationProfileDao() as VoicemailDao
    ScheduledMessageDao::class ->
      database.scheduledMessageDao() as VoicemailDao
    ActivityCommentsDaoP::class ->
      database.activityCommentsDaoP() as VoicemailDao
    ActivityCommentsDaoQ::class ->
      database.activityCommentsDaoQ() as VoicemailDao
    ActivityCommentsDaoR::class ->
      database.activityCommentsDaoR() as VoicemailDao
    ActivityCommentsDaoS::class ->
      database.activityCommentsDaoS() as VoicemailDao
    TemplateDao::class ->
      database.templateDao() as VoicemailDao
    TollFreeNumberRegistrationDao::class ->
      database.tollFreeNumberRegistrationDao() as VoicemailDao
    // This branch is reached unless an earlier class equals VoicemailDao::class, and the cast here
    // only restates the type the accessor is expected to return.
    VoicemailDao::class ->
      database.voicemailDao() as VoicemailDao
    TransactionProcessorDao::class ->
      database.transactionProcessorDao() as VoicemailDao
    ActivityCommentsDaoU::class ->
      database.activityCommentsDaoU() as VoicemailDao
    ActivityCommentsDaoV::class ->
      database.activityCommentsDaoV() as VoicemailDao
    ActivityCommentsDaoW::class ->
      database.activityCommentsDaoW() as VoicemailDao
    else -> throw IllegalArgumentException("Not implemented dao mapping for ${VoicemailDao::class}")
  }
  // distinctUntilChanged compares each new result with the previous one by equality and drops
  // repeats. For example, if the query runs again and yields a result equal to the last one, such
  // as an unchanged list, that result reaches neither MappedFlow nor the collector.
  val flow: Flow<Any?> =
      createQueryFlow(dao.database, false, arrayOf("voicemail"), QueryBlock(11)).distinctUntilChanged()
  // Maps each emitted query result before handing it to the collector.
  val mapped = MappedFlow(flow, 25)
  // emitAll collects mapped and emits each value into the collector in order, suspending while the
  // collector handles each one. Cancelling the calling coroutine stops collection and ends this
  // function with a CancellationException.
  collector.emitAll(mapped)
}
