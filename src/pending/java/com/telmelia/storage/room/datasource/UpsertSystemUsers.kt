package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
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
import com.telmelia.storage.room.dao.ActivityCommentsDao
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
import unnamed.ActivityCommentsDaoV
import unnamed.ActivityCommentsDaoW
import com.telmelia.storage.room.dao.ConversationDao
import unnamed.DispatchLambda2
import unnamed.SystemUserApiEntity
import com.telmelia.storage.room.dao.SystemUserDao
import unnamed.SystemUserEntity

/**
 * Maps the given users to [SystemUserEntity] rows and upserts them in one transaction
 * through the [SystemUserDao] of the current database.
 */
internal suspend fun AccountLocalDataSourceImpl.upsertSystemUsers(
    scope: DbScope,
    users: List<SystemUserApiEntity>,
) {
    // first() suspends until the flow emits, then uses only that one database. If the database
    // changes while this call runs, the call does not see it. If the flow completes without
    // emitting, first() throws NoSuchElementException.
    val db: OpenPhoneDatabase = databaseProvider.observeDatabase().first()
    // The subject is the fixed class SystemUserDao::class, so the branches are compared against it
    // in order and the first equal KClass wins. Each branch's cast applies only to the value that
    // branch returns. If no branch matches, the else branch throws IllegalArgumentException before
    // any rows are built.
    val dao = when (SystemUserDao::class) {
        ActivityCommentsDaoA::class -> db.activityCommentsDaoA() as SystemUserDao
        ActivityCommentsDaoB::class -> db.activityCommentsDaoB() as SystemUserDao
        ActivityCommentsDaoC::class -> db.activityCommentsDaoC() as SystemUserDao
        ActivityCommentsDao::class -> db.activityCommentsDao() as SystemUserDao
        RelationLoader::class -> db.relationLoader() as SystemUserDao
        ActivityCommentsDaoD::class -> db.activityCommentsDaoD() as SystemUserDao
        ActivityCommentsDaoE::class -> db.activityCommentsDaoE() as SystemUserDao
        ActivityCommentsDaoF::class -> db.activityCommentsDaoF() as SystemUserDao
        BlockedNumberDao::class -> db.blockedNumberDao() as SystemUserDao
        ActivityCommentsDaoG::class -> db.activityCommentsDaoG() as SystemUserDao
        BatchRelationLoader::class -> db.batchRelationLoader() as SystemUserDao
        CallFiltersDao::class -> db.callFiltersDao() as SystemUserDao
        ActivityCommentsDaoH::class -> db.activityCommentsDaoH() as SystemUserDao
        ActivityCommentsDaoI::class -> db.activityCommentsDaoI() as SystemUserDao
        ActivityCommentsDaoJ::class -> db.activityCommentsDaoJ() as SystemUserDao
        ConversationDao::class -> db.conversationDao() as SystemUserDao
        ConversationFiltersDao::class -> db.conversationFiltersDao() as SystemUserDao
        ActivityCommentsDaoL::class -> db.activityCommentsDaoL() as SystemUserDao
        PhoneNumberPresenceDao::class -> db.phoneNumberPresenceDao() as SystemUserDao
        ActivityCommentsDaoM::class -> db.activityCommentsDaoM() as SystemUserDao
        PhoneNumberDao_Impl::class -> db.phoneNumberDaoImpl() as SystemUserDao
        ActivityCommentsDaoN::class -> db.activityCommentsDaoN() as SystemUserDao
        ActivityCommentsDaoO::class -> db.activityCommentsDaoO() as SystemUserDao
        RegistrationProfileDao::class -> db.registrationProfileDao() as SystemUserDao
        ScheduledMessageDao::class -> db.scheduledMessageDao() as SystemUserDao
        ActivityCommentsDaoP::class -> db.activityCommentsDaoP() as SystemUserDao
        ActivityCommentsDaoQ::class -> db.activityCommentsDaoQ() as SystemUserDao
        ActivityCommentsDaoR::class -> db.activityCommentsDaoR() as SystemUserDao
        ActivityCommentsDaoS::class -> db.activityCommentsDaoS() as SystemUserDao
        TemplateDao::class -> db.templateDao() as SystemUserDao
        TollFreeNumberRegistrationDao::class -> db.tollFreeNumberRegistrationDao() as SystemUserDao
        ActivityCommentsDaoT::class -> db.activityCommentsDaoT() as SystemUserDao
        TransactionProcessorDao::class -> db.transactionProcessorDao() as SystemUserDao
        SystemUserDao::class -> db.systemUserDao()
        ActivityCommentsDaoV::class -> db.activityCommentsDaoV() as SystemUserDao
        ActivityCommentsDaoW::class -> db.activityCommentsDaoW() as SystemUserDao
        else -> throw IllegalArgumentException("Not implemented dao mapping for " + SystemUserDao::class)
    }
    // An empty users list maps to an empty entities list, and the write below still runs with it.
    val entities = users.map {
        // Arguments are positional and follow the constructor's parameter order. Swapping two
        // fields of the same type would still compile but would store values in the wrong columns.
        SystemUserEntity(it.id, it.orgId, it.name, it.shortName, it.initials, it.pictureUrl, it.type)
    }
    // The write runs against dao.database, the database the chosen dao belongs to. The lambda
    // captures both the dao and the mapped entities.
    androidx.room.util.a.f(dao.database, DispatchLambda2(21, dao, entities), false, true)
}
