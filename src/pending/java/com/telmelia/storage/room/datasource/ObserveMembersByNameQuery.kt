/*
 * Streams the result of a member lookup by name into the receiving collector. The function first
 * resolves a DAO from the database through a chain of class comparisons. It then builds a query
 * flow over the Presence, PhoneNumberUser, PhoneNumber and member tables, passing the name, the
 * resolved DAO and 1 to MemberQuery. Consecutive equal results are dropped before each value is
 * forwarded through MappedFlow, and the call suspends until that flow ends.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.MemberDao
import com.telmelia.storage.room.dao.RelationLoader
import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.BatchRelationLoader
import com.telmelia.storage.room.dao.CallFiltersDao
import com.telmelia.storage.room.dao.ConversationFiltersDao
import com.telmelia.storage.room.dao.PhoneNumberDao_Impl
import com.telmelia.storage.room.dao.RegistrationProfileDao
import com.telmelia.storage.room.dao.ScheduledMessageDao
import com.telmelia.storage.room.dao.TemplateDao
import com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao
import com.telmelia.storage.room.dao.TransactionProcessorDao
import unnamed.ActivityCommentsDaoA
import unnamed.ActivityCommentsDaoB
import unnamed.ActivityCommentsDaoC
import unnamed.ActivityCommentsDao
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
import unnamed.MappedFlow
import unnamed.MemberQuery
import unnamed.wlh
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

/**
 * Emits into the receiving FlowCollector, so it is called from inside a flow builder. memberName
 * reaches MemberQuery unchanged, and the query flow is opened on dao.db of the resolved DAO rather
 * than on the database argument itself.
 */
internal suspend fun FlowCollector<Any?>.observeMembersByNameQuery(
    database: OpenPhoneDatabase,
    dependency: DatabaseProvider,
    memberName: String,
) {
    // Picks the DAO matching MemberDao out of all DAOs of the database
    val dao = when {
        // Branches are tested top to bottom, and each compares two class literals, so the choice
        // does not depend on any argument. For example, when MemberDao::class differs from
        // ActivityCommentsDaoA::class, evaluation moves on to the next branch without calling
        // activityCommentsDaoA() or running its cast.
        MemberDao::class == ActivityCommentsDaoA::class -> database.activityCommentsDaoA() as MemberDao
        MemberDao::class == ActivityCommentsDaoB::class -> database.activityCommentsDaoB() as MemberDao
        MemberDao::class == ActivityCommentsDaoC::class -> database.activityCommentsDaoC() as MemberDao
        MemberDao::class == ActivityCommentsDao::class -> database.activityCommentsDao() as MemberDao
        MemberDao::class == RelationLoader::class -> database.relationLoader() as MemberDao
        MemberDao::class == ActivityCommentsDaoD::class -> database.activityCommentsDaoD() as MemberDao
        MemberDao::class == ActivityCommentsDaoE::class -> database.activityCommentsDaoE() as MemberDao
        MemberDao::class == ActivityCommentsDaoF::class -> database.activityCommentsDaoF() as MemberDao
        MemberDao::class == BlockedNumberDao::class -> database.blockedNumberDao() as MemberDao
        MemberDao::class == ActivityCommentsDaoG::class -> database.activityCommentsDaoG() as MemberDao
        MemberDao::class == BatchRelationLoader::class -> database.batchRelationLoader() as MemberDao
        MemberDao::class == CallFiltersDao::class -> database.callFiltersDao() as MemberDao
        MemberDao::class == ActivityCommentsDaoH::class -> database.activityCommentsDaoH() as MemberDao
        MemberDao::class == ActivityCommentsDaoI::class -> database.activityCommentsDaoI() as MemberDao
        MemberDao::class == ActivityCommentsDaoJ::class -> database.activityCommentsDaoJ() as MemberDao
        MemberDao::class == ConversationDao::class -> database.conversationDao() as MemberDao
        MemberDao::class == ConversationFiltersDao::class -> database.conversationFiltersDao() as MemberDao
        MemberDao::class == ActivityCommentsDaoL::class -> database.activityCommentsDaoL() as MemberDao
        // This condition compares MemberDao::class with itself and so always holds. When no
        // earlier branch matched, memberDao() supplies the DAO with no cast needed, and the
        // branches below it are never tested.
        MemberDao::class == MemberDao::class -> database.memberDao()
        MemberDao::class == ActivityCommentsDaoM::class -> database.activityCommentsDaoM() as MemberDao
        MemberDao::class == PhoneNumberDao_Impl::class -> database.phoneNumberDaoImpl() as MemberDao
        MemberDao::class == ActivityCommentsDaoN::class -> database.activityCommentsDaoN() as MemberDao
        MemberDao::class == ActivityCommentsDaoO::class -> database.activityCommentsDaoO() as MemberDao
        MemberDao::class == RegistrationProfileDao::class -> database.registrationProfileDao() as MemberDao
        MemberDao::class == ScheduledMessageDao::class -> database.scheduledMessageDao() as MemberDao
        MemberDao::class == ActivityCommentsDaoP::class -> database.activityCommentsDaoP() as MemberDao
        MemberDao::class == ActivityCommentsDaoQ::class -> database.activityCommentsDaoQ() as MemberDao
        MemberDao::class == ActivityCommentsDaoR::class -> database.activityCommentsDaoR() as MemberDao
        MemberDao::class == ActivityCommentsDaoS::class -> database.activityCommentsDaoS() as MemberDao
        MemberDao::class == TemplateDao::class -> database.templateDao() as MemberDao
        MemberDao::class == TollFreeNumberRegistrationDao::class -> database.tollFreeNumberRegistrationDao() as MemberDao
        MemberDao::class == ActivityCommentsDaoT::class -> database.activityCommentsDaoT() as MemberDao
        MemberDao::class == TransactionProcessorDao::class -> database.transactionProcessorDao() as MemberDao
        MemberDao::class == ActivityCommentsDaoU::class -> database.activityCommentsDaoU() as MemberDao
        MemberDao::class == ActivityCommentsDaoV::class -> database.activityCommentsDaoV() as MemberDao
        // This is the last class comparison before the else. If none of the branches matched, the
        // else throws IllegalArgumentException with MemberDao::class in its message instead of
        // yielding a DAO.
        MemberDao::class == ActivityCommentsDaoW::class -> database.activityCommentsDaoW() as MemberDao
        else -> throw IllegalArgumentException("Not implemented dao mapping for ${MemberDao::class}")
    }
    // Query flow over the tables the member lookup reads from
    val flow = wlh.D(
        dao.db,
        true,
        arrayOf("Presence", "PhoneNumberUser", "PhoneNumber", "member"),
        MemberQuery(memberName, dao, 1),
    ).distinctUntilChanged()
    // emitAll collects the mapped flow and re-emits each of its values into this collector,
    // suspending until that flow completes or the collector is cancelled. distinctUntilChanged is
    // applied before MappedFlow. So when a change in one of the four tables makes the query run
    // again and its result equals the previous one, nothing new reaches MappedFlow or the
    // collector.
    emitAll(MappedFlow(flow, 12))
}
