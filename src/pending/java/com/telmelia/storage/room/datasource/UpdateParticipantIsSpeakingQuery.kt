package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.CallDao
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
import kotlinx.coroutines.flow.first
import unnamed.ActivityCommentsDaoA
import unnamed.ActivityCommentsDaoB
import unnamed.ActivityCommentsDaoC
import com.telmelia.storage.room.dao.ActivityCommentsDao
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
import com.telmelia.storage.room.dao.ConversationDao
import com.telmelia.storage.room.datasource.DbScope
import unnamed.VoiceCallAction2

/**
 * A suspendable query object. Each instance carries one participant id and one speaking flag.
 * Invoking it applies that single flag to that participant, after the database becomes available.
 */
class UpdateParticipantIsSpeakingQuery(
    private val outer: CallLocalDataSourceImpl,
    private val participantId: String,
    private val isSpeaking: Boolean
) : suspend (DbScope) -> Unit {
    override suspend fun invoke(scope: DbScope) {
        // Suspends until the database flow emits its first state. If the flow completes without
        // emitting, first() throws NoSuchElementException. If the emitted value is not an
        // OpenPhoneDatabase, the cast throws ClassCastException.
        val openPhoneDatabase = outer.database.observeState()
            .first() as OpenPhoneDatabase
        // Resolves the DAO instance for the requested DAO type
        val dao = when (CallDao::class) {
            ActivityCommentsDaoA::class -> openPhoneDatabase.activityCommentsDaoA() as CallDao
            ActivityCommentsDaoB::class -> openPhoneDatabase.activityCommentsDaoB() as CallDao
            ActivityCommentsDaoC::class -> openPhoneDatabase.activityCommentsDaoC() as CallDao
            ActivityCommentsDao::class -> openPhoneDatabase.activityCommentsDao() as CallDao
            RelationLoader::class -> openPhoneDatabase.relationLoader() as CallDao
            ActivityCommentsDaoD::class -> openPhoneDatabase.activityCommentsDaoD() as CallDao
            ActivityCommentsDaoE::class -> openPhoneDatabase.activityCommentsDaoE() as CallDao
            ActivityCommentsDaoF::class -> openPhoneDatabase.activityCommentsDaoF() as CallDao
            BlockedNumberDao::class -> openPhoneDatabase.blockedNumberDao() as CallDao
            ActivityCommentsDaoG::class -> openPhoneDatabase.activityCommentsDaoG() as CallDao
            // The subject is always CallDao::class, and branches compare class objects in order,
            // so this is the branch that runs and the DAO comes from callDao(). Every other branch
            // compares against a different class. The cast after each call only has to hold for
            // the branch that matches.
            CallDao::class -> openPhoneDatabase.callDao() as CallDao
            CallFiltersDao::class -> openPhoneDatabase.callFiltersDao() as CallDao
            ActivityCommentsDaoH::class -> openPhoneDatabase.activityCommentsDaoH() as CallDao
            ActivityCommentsDaoI::class -> openPhoneDatabase.activityCommentsDaoI() as CallDao
            ActivityCommentsDaoJ::class -> openPhoneDatabase.activityCommentsDaoJ() as CallDao
            ConversationDao::class -> openPhoneDatabase.conversationDao() as CallDao
            ConversationFiltersDao::class -> openPhoneDatabase.conversationFiltersDao() as CallDao
            ActivityCommentsDaoL::class -> openPhoneDatabase.activityCommentsDaoL() as CallDao
            PhoneNumberPresenceDao::class -> openPhoneDatabase.phoneNumberPresenceDao() as CallDao
            ActivityCommentsDaoM::class -> openPhoneDatabase.activityCommentsDaoM() as CallDao
            PhoneNumberDao_Impl::class -> openPhoneDatabase.phoneNumberDao() as CallDao
            ActivityCommentsDaoN::class -> openPhoneDatabase.activityCommentsDaoN() as CallDao
            ActivityCommentsDaoO::class -> openPhoneDatabase.activityCommentsDaoO() as CallDao
            RegistrationProfileDao::class -> openPhoneDatabase.registrationProfileDao() as CallDao
            ScheduledMessageDao::class -> openPhoneDatabase.scheduledMessageDao() as CallDao
            ActivityCommentsDaoP::class -> openPhoneDatabase.activityCommentsDaoP() as CallDao
            ActivityCommentsDaoQ::class -> openPhoneDatabase.activityCommentsDaoQ() as CallDao
            ActivityCommentsDaoR::class -> openPhoneDatabase.activityCommentsDaoR() as CallDao
            ActivityCommentsDaoS::class -> openPhoneDatabase.activityCommentsDaoS() as CallDao
            TemplateDao::class -> openPhoneDatabase.templateDao() as CallDao
            TollFreeNumberRegistrationDao::class -> openPhoneDatabase.tollFreeNumberRegistrationDao() as CallDao
            ActivityCommentsDaoT::class -> openPhoneDatabase.activityCommentsDaoT() as CallDao
            TransactionProcessorDao::class -> openPhoneDatabase.transactionProcessorDao() as CallDao
            ActivityCommentsDaoU::class -> openPhoneDatabase.activityCommentsDaoU() as CallDao
            ActivityCommentsDaoV::class -> openPhoneDatabase.activityCommentsDaoV() as CallDao
            ActivityCommentsDaoW::class -> openPhoneDatabase.activityCommentsDaoW() as CallDao
            else -> {
                // Reached only when no branch above matches the requested DAO class. This throws
                // instead of returning a DAO.
                throw IllegalArgumentException(
                    "Not implemented dao mapping for ${CallDao::class}"
                )
            }
        }
        // Hands the database owned by the resolved CallDao to the helper, together with a
        // VoiceCallAction2 built from the speaking flag and participant id. The constant 0 and the
        // two boolean flags are passed through unchanged.
        androidx.room.util.a.f(
            dao.database,
            VoiceCallAction2(isSpeaking, participantId, 0),
            false,
            true
        )
    }
}
