package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.CallFiltersDao
import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.BatchRelationLoader
import com.telmelia.storage.room.dao.ConversationFiltersDao
import com.telmelia.storage.room.dao.PhoneNumberPresenceDao
import com.telmelia.storage.room.dao.PhoneNumberDao_Impl
import com.telmelia.storage.room.dao.RegistrationProfileDao
import com.telmelia.storage.room.dao.ScheduledMessageDao
import com.telmelia.storage.room.dao.TemplateDao
import com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao
import com.telmelia.storage.room.dao.TransactionProcessorDao
import com.telmelia.storage.room.dao.RelationLoader
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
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
import unnamed.ActivityCommentsDaoM
import unnamed.ActivityCommentsDaoN
import unnamed.ActivityCommentsDaoO
import unnamed.ActivityCommentsDaoP
import unnamed.ActivityCommentsDaoQ
import unnamed.ActivityCommentsDaoR
import unnamed.ActivityCommentsDaoS
import unnamed.ActivityCommentsDaoT
import unnamed.ActivityCommentsDaoU
import unnamed.ActivityCommentsDaoV
import unnamed.ActivityCommentsDaoW
import unnamed.ConversationDao
import unnamed.RoomFlows
import unnamed.RoomStatementAction

// Picks the database accessor that matches the requested DAO class.
internal inline fun <reified T : Any> OpenPhoneDatabase.getActivityDao(): T {
    // T::class is matched by exact class equality, so a subtype or interface of a listed DAO is
    // not matched and reaches the error branch at runtime, not at compile time.
    return when (T::class) {
        // Because T is reified, each "as T" is a checked cast, so a branch paired with the wrong
        // accessor throws ClassCastException here. Every new DAO needs its own branch.
        ActivityCommentsDaoA::class -> activityCommentsDaoA() as T
        ActivityCommentsDaoB::class -> activityCommentsDaoB() as T
        ActivityCommentsDaoC::class -> activityCommentsDaoC() as T
        ActivityCommentsDao::class -> activityCommentsDao() as T
        RelationLoader::class -> relationLoader() as T
        ActivityCommentsDaoD::class -> activityCommentsDaoD() as T
        ActivityCommentsDaoE::class -> activityCommentsDaoE() as T
        ActivityCommentsDaoF::class -> activityCommentsDaoF() as T
        BlockedNumberDao::class -> blockedNumberDao() as T
        ActivityCommentsDaoG::class -> activityCommentsDaoG() as T
        BatchRelationLoader::class -> batchRelationLoader() as T
        CallFiltersDao::class -> callFiltersDao() as T
        ActivityCommentsDaoH::class -> activityCommentsDaoH() as T
        ActivityCommentsDaoI::class -> activityCommentsDaoI() as T
        ActivityCommentsDaoJ::class -> activityCommentsDaoJ() as T
        ConversationDao::class -> conversationDao() as T
        ConversationFiltersDao::class -> conversationFiltersDao() as T
        ActivityCommentsDaoL::class -> activityCommentsDaoL() as T
        PhoneNumberPresenceDao::class -> phoneNumberPresenceDao() as T
        ActivityCommentsDaoM::class -> activityCommentsDaoM() as T
        PhoneNumberDao_Impl::class -> phoneNumberDaoImpl() as T
        ActivityCommentsDaoN::class -> activityCommentsDaoN() as T
        ActivityCommentsDaoO::class -> activityCommentsDaoO() as T
        RegistrationProfileDao::class -> registrationProfileDao() as T
        ScheduledMessageDao::class -> scheduledMessageDao() as T
        ActivityCommentsDaoP::class -> activityCommentsDaoP() as T
        ActivityCommentsDaoQ::class -> activityCommentsDaoQ() as T
        ActivityCommentsDaoR::class -> activityCommentsDaoR() as T
        ActivityCommentsDaoS::class -> activityCommentsDaoS() as T
        TemplateDao::class -> templateDao() as T
        TollFreeNumberRegistrationDao::class -> tollFreeNumberRegistrationDao() as T
        ActivityCommentsDaoT::class -> activityCommentsDaoT() as T
        TransactionProcessorDao::class -> transactionProcessorDao() as T
        ActivityCommentsDaoU::class -> activityCommentsDaoU() as T
        ActivityCommentsDaoV::class -> activityCommentsDaoV() as T
        ActivityCommentsDaoW::class -> activityCommentsDaoW() as T
        else -> error("Not implemented dao mapping for ${T::class}")
    }
}

/**
 * Suspends while the upstream flow keeps emitting and forwards each changed count to this
 * collector.
 */
suspend fun FlowCollector<Int>.observeUnrespondedCallCountQuery(
    database: OpenPhoneDatabase,
    conversationId: String,
) {
    // Only the db handle of this DAO is used. Changes to tables not listed below do not re-run the
    // query, so a table the query reads must be added to the list. distinctUntilChanged drops a
    // re-run that yields the same count, such as 3 followed by 3, so collectors see only real
    // changes.
    val activityDao = database.getActivityDao<RelationLoader>()
    // Re-runs the query whenever one of these tables changes.
    RoomFlows.createFlow(
        activityDao.db,
        false,
        arrayOf("unresponded_call_view", "conversation", "call_activity_view"),
        RoomStatementAction(conversationId, 4),
    )
        .distinctUntilChanged()
        .also { emitAll(it) }
}
