/*
 * Inserts one call model into the Room database in a single suspending step. invoke first waits
 * for the owner's database state flow to emit. It then resolves the DAO for CallDao through a when
 * keyed on class objects. Next it converts the CallModel into a call entity plus its relations.
 * Finally it hands the DAO's database, the caller's continuation and a lambda built from the DAO
 * and both parts to a Room helper. Nothing is cached between calls, so each invoke repeats the
 * lookup against whatever database the flow emits first at that moment.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.CallDao
import com.telmelia.storage.room.dao.CallFiltersDao
import com.telmelia.storage.room.dao.ConversationFiltersDao
import com.telmelia.storage.room.dao.PhoneNumberDao
import com.telmelia.storage.room.dao.PhoneNumberPresenceDao
import com.telmelia.storage.room.dao.RegistrationProfileDao
import com.telmelia.storage.room.dao.RelationLoader
import com.telmelia.storage.room.dao.ScheduledMessageDao
import com.telmelia.storage.room.dao.TemplateDao
import com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao
import com.telmelia.storage.room.dao.TransactionProcessorDao
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first
import unnamed.AccountDao
import unnamed.ActivityDao
import unnamed.ActivityReactionDao
import unnamed.AlertDao
import unnamed.AlertSettingsDao
import unnamed.AttachmentDao
import unnamed.CallEntityMapper
import unnamed.CallModel
import unnamed.CallParticipantDao
import unnamed.ContactDao
import unnamed.ContactFieldDao
import unnamed.ContactSettingsDao
import unnamed.ConversationDao
import unnamed.ConversationParticipantDao
import unnamed.DbQueryScope
import unnamed.DraftDao
import unnamed.GroupDao
import unnamed.IntegrationDao
import unnamed.MemberDao
import unnamed.MergedLambda
import unnamed.OrganizationDao
import unnamed.PresenceDao
import unnamed.SettingsDao
import unnamed.SignatureDao
import unnamed.SnippetDao
import unnamed.SyncStateDao
import unnamed.TagDao
import unnamed.UserDao

/**
 * Holds one pending insert: owner supplies the database state flow, and params is the model
 * written on every invoke.
 */
class CallLocalDataSourceImplInsertCallMeasureDbQuery(
    val owner: CallLocalDataSourceImpl,
    val params: CallModel,
) {
    /**
     * Returns only after the insert finishes; an exception from the flow, a DAO cast or the Room
     * helper reaches the caller.
     */
    suspend operator fun invoke(scope: DbQueryScope) {
        // first() takes only the first emitted database and then stops collecting; it stays
        // suspended until something is emitted, and it throws NoSuchElementException if the flow
        // completes without emitting.
        val database = owner.database.observeState().first()
        // Picks the DAO matching the requested type; a null DAO fails the cast.
        val dao =
            when(CallDao::class) {
                // The subject is always CallDao::class, so branches are compared by KClass
                // equality from top to bottom and the first equal one wins; a branch above the
                // CallDao one is taken only if its class equals CallDao::class.
                AccountDao::class -> database.accountDao()
                    as CallDao
                GroupDao::class -> database.groupDao()
                    as CallDao
                ActivityDao::class -> database.activityDao()
                    as CallDao
                ActivityReactionDao::class -> database.activityReactionDao()
                    as CallDao
                RelationLoader::class -> database.relationLoader()
                    as CallDao
                AlertSettingsDao::class -> database.alertSettingsDao()
                    as CallDao
                AlertDao::class -> database.alertDao()
                    as CallDao
                AttachmentDao::class -> database.attachmentDao()
                    as CallDao
                BlockedNumberDao::class -> database.blockedNumberDao()
                    as CallDao
                CallParticipantDao::class -> database.callParticipantDao()
                    as CallDao
                // This branch always equals the subject, so evaluation never falls past it to
                // else; its cast checks the value returned by database.callDao() against CallDao.
                CallDao::class -> database.callDao()
                    as CallDao
                CallFiltersDao::class -> database.callFiltersDao()
                    as CallDao
                ContactDao::class -> database.contactDao()
                    as CallDao
                ContactFieldDao::class -> database.contactFieldDao()
                    as CallDao
                ContactSettingsDao::class -> database.contactSettingsDao()
                    as CallDao
                ConversationParticipantDao::class -> database.conversationParticipantDao()
                    as CallDao
                ConversationFiltersDao::class -> database.conversationFiltersDao()
                    as CallDao
                DraftDao::class -> database.draftDao()
                    as CallDao
                PhoneNumberPresenceDao::class -> database.phoneNumberPresenceDao()
                    as CallDao
                IntegrationDao::class -> database.integrationDao()
                    as CallDao
                PhoneNumberDao::class -> database.phoneNumberDao()
                    as CallDao
                OrganizationDao::class -> database.organizationDao()
                    as CallDao
                PresenceDao::class -> database.presenceDao()
                    as CallDao
                RegistrationProfileDao::class -> database.registrationProfileDao()
                    as CallDao
                ScheduledMessageDao::class -> database.scheduledMessageDao()
                    as CallDao
                SettingsDao::class -> database.settingsDao()
                    as CallDao
                SnippetDao::class -> database.snippetDao()
                    as CallDao
                SignatureDao::class -> database.signatureDao()
                    as CallDao
                SyncStateDao::class -> database.syncStateDao()
                    as CallDao
                TemplateDao::class -> database.templateDao()
                    as CallDao
                TollFreeNumberRegistrationDao::class -> database.tollFreeNumberRegistrationDao()
                    as CallDao
                UserDao::class -> database.userDao()
                    as CallDao
                TransactionProcessorDao::class -> database.transactionProcessorDao()
                    as CallDao
                TagDao::class -> database.tagDao()
                    as CallDao
                ConversationDao::class -> database.conversationDao()
                    as CallDao
                MemberDao::class -> database.memberDao()
                    as CallDao
                else -> error("Not implemented dao mapping for ${CallDao::class}")
            }
        // The model is converted before any write starts, so a mapping failure leaves the database
        // untouched.
        val bundle = CallEntityMapper.toEntityBundle(params)
        val call = bundle.call
        // The call and its relations are read out separately and go into the same lambda, so both
        // are written in one operation. The block below passes this invoke's own continuation on
        // without interception: the helper either returns a value at once or suspends and resumes
        // that continuation later. invoke discards that value and finishes once it is available.
        val relations = bundle.relations
        // Runs the insert against the DAO's database, not read-only and in a transaction.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            androidx.room.util.a.f(
                dao.db,
                continuation,
                MergedLambda(dao, call, relations, 11),
                false,
                true,
            )
        }
    }
}
