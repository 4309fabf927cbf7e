/*
 * Writes one template record through the Room database's template DAO. The invoker waits for the
 * first initialized database from the contact data source and picks a DAO by matching a class key
 * against a table of accessors. It then converts the raw template and passes it to the DAO's
 * update method as a one-item list. Nothing is cached between calls, so each call looks the
 * database up again.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.dao.BatchRelationLoader
import com.telmelia.storage.room.dao.BlockedNumberDao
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
import unnamed.ActivityCommentsDaoU
import unnamed.ActivityCommentsDaoV
import unnamed.ActivityCommentsDaoW
import unnamed.ContactGroupDao
import unnamed.DatabaseHolder2
import unnamed.MiscUtils
import unnamed.RawInfo

/**
 * Holds only the contact data source, whose database handle is read on every invocation.
 */
internal class TemplateInsertQuery(
    private val contactDataSource: ContactLocalDataSourceImpl,
) {
    /**
     * Suspends until a database is available, then performs a single update; any exception from
     * the lookup, the cast or the DAO reaches the caller.
     */
    suspend operator fun invoke(template: RawInfo) {
        // Taking only the first emission makes the call finish once, instead of running again each
        // time the observed database is emitted.
        val database = contactDataSource.database.observeInitializedDatabase().first()
        // Maps the requested DAO type to its database accessor.
        when (TemplateDao::class) {
            // The subject is fixed to TemplateDao::class, and branches are tested in order by
            // class equality, so the one whose key equals it is taken. Accessor calls in branches
            // that are not taken never run.
            ActivityCommentsDaoA::class -> database.v() as TemplateDao
            ActivityCommentsDaoB::class -> database.N() as TemplateDao
            ActivityCommentsDaoC::class -> database.w() as TemplateDao
            ActivityCommentsDao::class -> database.x() as TemplateDao
            RelationLoader::class -> database.y() as TemplateDao
            ActivityCommentsDaoD::class -> database.A() as TemplateDao
            ActivityCommentsDaoE::class -> database.z() as TemplateDao
            ActivityCommentsDaoF::class -> database.B() as TemplateDao
            BlockedNumberDao::class -> database.blockedNumberDao() as TemplateDao
            ActivityCommentsDaoG::class -> database.F() as TemplateDao
            BatchRelationLoader::class -> database.D() as TemplateDao
            CallFiltersDao::class -> database.callFiltersDao() as TemplateDao
            ActivityCommentsDaoH::class -> database.G() as TemplateDao
            ActivityCommentsDaoI::class -> database.H() as TemplateDao
            ActivityCommentsDaoJ::class -> database.I() as TemplateDao
            ActivityCommentsDaoW::class -> database.K() as TemplateDao
            ConversationFiltersDao::class -> database.conversationFiltersDao() as TemplateDao
            ActivityCommentsDaoL::class -> database.M() as TemplateDao
            PhoneNumberPresenceDao::class -> database.O() as TemplateDao
            ActivityCommentsDaoM::class -> database.P() as TemplateDao
            PhoneNumberDao_Impl::class -> database.phoneNumberDaoImpl() as TemplateDao
            ActivityCommentsDaoN::class -> database.S() as TemplateDao
            ActivityCommentsDaoO::class -> database.T() as TemplateDao
            RegistrationProfileDao::class -> database.registrationProfileDao() as TemplateDao
            ScheduledMessageDao::class -> database.scheduledMessageDao() as TemplateDao
            ActivityCommentsDaoP::class -> database.W() as TemplateDao
            ActivityCommentsDaoQ::class -> database.Y() as TemplateDao
            ActivityCommentsDaoR::class -> database.X() as TemplateDao
            ActivityCommentsDaoS::class -> database.Z() as TemplateDao
            // This branch gives the template DAO whose updateTemplates receives the converted
            // record. For example, a single RawInfo becomes a list of one MiscUtils.toResultInfo
            // result.
            TemplateDao::class -> database.templateDao() as TemplateDao
            TollFreeNumberRegistrationDao::class -> database.tollFreeNumberRegistrationDao() as TemplateDao
            ContactGroupDao::class -> database.e0() as TemplateDao
            TransactionProcessorDao::class -> database.transactionProcessorDao() as TemplateDao
            ActivityCommentsDaoU::class -> database.a0() as TemplateDao
            ActivityCommentsDaoV::class -> database.J() as TemplateDao
            // Each branch casts its accessor's result to TemplateDao, so a taken branch that
            // returns another type throws ClassCastException. If no key matches, the following
            // else branch throws IllegalStateException through error before any update is
            // attempted.
            DatabaseHolder2::class -> database.R() as TemplateDao
            else -> error("Not implemented dao mapping for ${TemplateDao::class}")
        }.updateTemplates(listOf(MiscUtils.toResultInfo(template)))
    }
}
