/*
 * Gives a caller a live stream of scheduled-message results for one account key, taken from the
 * database handed in on each call. invoke first picks a DAO from the database by matching a class
 * reference, then builds a query over that DAO. It turns the query into a flow tied to a fixed
 * list of tables, drops repeated equal results and wraps the flow before forwarding every value to
 * the caller's collector. The class itself holds only the RoomHelper and the key, so one instance
 * can serve repeated calls.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.RoomHelper
import com.telmelia.storage.room.dao.ScheduledMessageDao

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

import kotlin.reflect.KClass

import unnamed.MappedFlow
import unnamed.RoomFlows
import unnamed.ScheduledMessageQuery

// Resolves the ScheduledMessageDao from the database and emits the observed
// scheduled message for queryKey, re-queried whenever one of the listed tables changes.
class ScheduledMessageObserveQuery(
    private val roomHelper: RoomHelper,
    private val queryKey: String,
) {
    /**
     * Suspends for as long as the forwarded flow runs: emitAll returns only when that flow
     * completes, and cancelling the collecting coroutine ends the call. Each call resolves the DAO
     * and builds its query again from the database passed in.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        database: OpenPhoneDatabase,
    ) {
        // The class is fixed here, so the lookup below always resolves to the same branch on every
        // call.
        val daoClass: KClass<*> = ScheduledMessageDao::class
        // Branches are checked top to bottom by KClass equality, and the first match supplies the
        // DAO. A class with no matching branch falls to the else branch, which throws
        // IllegalArgumentException naming ScheduledMessageDao.
        val dao = when (daoClass) {
            unnamed.AccountSettingsRelationLoader::class -> database.accountSettingsRelationLoader() as ScheduledMessageDao
            unnamed.ActivityCommentsDaoB::class -> database.activityCommentsDaoB() as ScheduledMessageDao
            unnamed.ActivityCommentsDaoC::class -> database.activityCommentsDaoC() as ScheduledMessageDao
            unnamed.ActivityCommentsDao::class -> database.activityCommentsDao() as ScheduledMessageDao
            com.telmelia.storage.room.dao.RelationLoader::class -> database.relationLoader() as ScheduledMessageDao
            unnamed.ActivityCommentsDaoD::class -> database.activityCommentsDaoD() as ScheduledMessageDao
            unnamed.ActivityCommentsDaoE::class -> database.activityCommentsDaoE() as ScheduledMessageDao
            unnamed.ActivityCommentsDaoF::class -> database.activityCommentsDaoF() as ScheduledMessageDao
            com.telmelia.storage.room.dao.BlockedNumberDao::class -> database.blockedNumberDao() as ScheduledMessageDao
            unnamed.ActivityCommentsDaoG::class -> database.activityCommentsDaoG() as ScheduledMessageDao
            com.telmelia.storage.room.dao.BatchRelationLoader::class -> database.batchRelationLoader() as ScheduledMessageDao
            com.telmelia.storage.room.dao.CallFiltersDao::class -> database.callFiltersDao() as ScheduledMessageDao
            unnamed.ActivityCommentsDaoH::class -> database.activityCommentsDaoH() as ScheduledMessageDao
            unnamed.ActivityCommentsDaoI::class -> database.activityCommentsDaoI() as ScheduledMessageDao
            unnamed.ActivityCommentsDaoJ::class -> database.activityCommentsDaoJ() as ScheduledMessageDao
            unnamed.ConversationDao::class -> database.conversationDao() as ScheduledMessageDao
            com.telmelia.storage.room.dao.ConversationFiltersDao::class -> database.conversationFiltersDao() as ScheduledMessageDao
            unnamed.ActivityCommentsDaoL::class -> database.activityCommentsDaoL() as ScheduledMessageDao
            com.telmelia.storage.room.dao.PhoneNumberPresenceDao::class -> database.phoneNumberPresenceDao() as ScheduledMessageDao
            unnamed.ActivityCommentsDaoM::class -> database.activityCommentsDaoM() as ScheduledMessageDao
            com.telmelia.storage.room.dao.PhoneNumberDao::class -> database.phoneNumberDao() as ScheduledMessageDao
            unnamed.ActivityCommentsDaoN::class -> database.activityCommentsDaoN() as ScheduledMessageDao
            unnamed.ActivityCommentsDaoO::class -> database.activityCommentsDaoO() as ScheduledMessageDao
            com.telmelia.storage.room.dao.RegistrationProfileDao::class -> database.registrationProfileDao() as ScheduledMessageDao
            // This is the branch taken, since daoClass is always ScheduledMessageDao::class.
            com.telmelia.storage.room.dao.ScheduledMessageDao::class -> database.scheduledMessageDao() as ScheduledMessageDao
            unnamed.ActivityCommentsDaoP::class -> database.activityCommentsDaoP() as ScheduledMessageDao
            unnamed.ActivityCommentsDaoQ::class -> database.activityCommentsDaoQ() as ScheduledMessageDao
            unnamed.ActivityCommentsDaoR::class -> database.activityCommentsDaoR() as ScheduledMessageDao
            unnamed.ActivityCommentsDaoS::class -> database.activityCommentsDaoS() as ScheduledMessageDao
            com.telmelia.storage.room.dao.TemplateDao::class -> database.templateDao() as ScheduledMessageDao
            com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao::class -> database.tollFreeNumberRegistrationDao() as ScheduledMessageDao
            unnamed.ActivityCommentsDaoT::class -> database.activityCommentsDaoT() as ScheduledMessageDao
            com.telmelia.storage.room.dao.TransactionProcessorDao::class -> database.transactionProcessorDao() as ScheduledMessageDao
            unnamed.ActivityCommentsDaoU::class -> database.activityCommentsDaoU() as ScheduledMessageDao
            unnamed.ActivityCommentsDaoV::class -> database.activityCommentsDaoV() as ScheduledMessageDao
            unnamed.ActivityCommentsDaoW::class -> database.activityCommentsDaoW() as ScheduledMessageDao
            else -> throw IllegalArgumentException("Not implemented dao mapping for ${ScheduledMessageDao::class}")
        }
        // The constructor's queryKey is used directly as the account id for the query.
        val accountId = queryKey
        // The query wraps the resolved DAO. At the flow call, that same DAO supplies the database,
        // so reads and change tracking both go through one database.
        val q = ScheduledMessageQuery(accountId, dao, 0)
        // A change to any of these seven tables triggers a fresh run of the query. The names must
        // match the tables the query reads, or changes to an unlisted table produce no new
        // emission.
        val tables = arrayOf("scheduled_message_media", "scheduled_message_to", "Presence", "PhoneNumberUser", "PhoneNumber", "Member", "scheduled_message")
        // distinctUntilChanged compares each result with the one before it by equals, so a table
        // change that leaves the result unchanged sends nothing downstream. Only the values that
        // MappedFlow produces reach the collector.
        collector.emitAll(
            MappedFlow(
                RoomFlows.createFlow(dao.database, true, tables, q)
                    .distinctUntilChanged(),
                15,
            )
        )
    }
}
