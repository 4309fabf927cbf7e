/*
 * Updates the on-hold flag of call participants through a DAO picked by a reified type parameter.
 * The private inline extension on DbScope first suspends until the data source's database state
 * flow yields a database. It then maps the requested DAO class to the matching accessor on that
 * database and calls setOnHold on the result. The order matters because accessors need the
 * database, and the update needs the DAO. A type with no mapping throws before any update runs.
 */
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
import com.telmelia.storage.room.datasource.DbScope

/**
 * Waits for the current database, resolves the DAO of type [D] from it and
 * updates the on-hold flag of the given participants.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod")
private suspend inline fun <reified D : CallDao> DbScope.updateParticipantsOnHoldDbQuery(
    dataSourceImpl: CallLocalDataSourceImpl,
    participantIds: List<String>,
    onHold: Boolean
) {
    // first() suspends until the flow emits once, takes that value and stops collecting, so every
    // lookup below uses that one database instance; a flow that completes without emitting makes
    // first() throw NoSuchElementException.
    val database: OpenPhoneDatabase = dataSourceImpl.database.observeState().first()
    // Because the function is inline and D is reified, D::class is the concrete class at each call
    // site. Branches compare KClass values by equality, so only an exact listed class matches. A
    // subtype of a listed class, or any unlisted type, falls to else and throws
    // IllegalArgumentException naming that class.
    val dao = when (D::class) {
        // Each branch casts the accessor's result to D so all branches share the result type D
        // that setOnHold is later called on.
        ActivityCommentsDaoA::class -> database.activityCommentsDaoA() as D
        ActivityCommentsDaoB::class -> database.activityCommentsDaoB() as D
        ActivityCommentsDaoC::class -> database.activityCommentsDaoC() as D
        ActivityCommentsDao::class -> database.activityCommentsDao() as D
        RelationLoader::class -> database.relationLoader() as D
        ActivityCommentsDaoD::class -> database.activityCommentsDaoD() as D
        ActivityCommentsDaoE::class -> database.activityCommentsDaoE() as D
        ActivityCommentsDaoF::class -> database.activityCommentsDaoF() as D
        BlockedNumberDao::class -> database.blockedNumberDao() as D
        ActivityCommentsDaoG::class -> database.activityCommentsDaoG() as D
        // CallDao is D's own upper bound, so a call with D = CallDao lands on this branch and gets
        // database.callDao().
        CallDao::class -> database.callDao() as D
        CallFiltersDao::class -> database.callFiltersDao() as D
        ActivityCommentsDaoH::class -> database.activityCommentsDaoH() as D
        ActivityCommentsDaoI::class -> database.activityCommentsDaoI() as D
        ActivityCommentsDaoJ::class -> database.activityCommentsDaoJ() as D
        ConversationDao::class -> database.conversationDao() as D
        ConversationFiltersDao::class -> database.conversationFiltersDao() as D
        ActivityCommentsDaoL::class -> database.activityCommentsDaoL() as D
        PhoneNumberPresenceDao::class -> database.phoneNumberPresenceDao() as D
        ActivityCommentsDaoM::class -> database.activityCommentsDaoM() as D
        PhoneNumberDao_Impl::class -> database.phoneNumberDaoImpl() as D
        ActivityCommentsDaoN::class -> database.activityCommentsDaoN() as D
        ActivityCommentsDaoO::class -> database.activityCommentsDaoO() as D
        RegistrationProfileDao::class -> database.registrationProfileDao() as D
        ScheduledMessageDao::class -> database.scheduledMessageDao() as D
        ActivityCommentsDaoP::class -> database.activityCommentsDaoP() as D
        ActivityCommentsDaoQ::class -> database.activityCommentsDaoQ() as D
        ActivityCommentsDaoR::class -> database.activityCommentsDaoR() as D
        ActivityCommentsDaoS::class -> database.activityCommentsDaoS() as D
        TemplateDao::class -> database.templateDao() as D
        TollFreeNumberRegistrationDao::class -> database.tollFreeNumberRegistrationDao() as D
        ActivityCommentsDaoT::class -> database.activityCommentsDaoT() as D
        TransactionProcessorDao::class -> database.transactionProcessorDao() as D
        ActivityCommentsDaoU::class -> database.activityCommentsDaoU() as D
        ActivityCommentsDaoV::class -> database.activityCommentsDaoV() as D
        ActivityCommentsDaoW::class -> database.activityCommentsDaoW() as D
        else -> throw IllegalArgumentException("Not implemented dao mapping for ${D::class}")
    }
    // setOnHold is reached through D's upper bound CallDao, so it is callable whichever branch
    // produced dao; participantIds and onHold are passed on unchanged.
    dao.setOnHold(participantIds, onHold)
}
