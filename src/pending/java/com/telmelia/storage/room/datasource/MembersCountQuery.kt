/*
 * Streams Int results of a query on the "member" table for one account into the calling flow
 * collector. A class reference picks which DAO accessor on the database to use. That DAO's
 * database, the table name and a query block built from the account id then go to
 * DatabaseFlows.createFlow. Repeated values are dropped before each result is forwarded.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.BatchRelationLoader
import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.CallFiltersDao
import com.telmelia.storage.room.dao.ConversationFiltersDao
import com.telmelia.storage.room.dao.MemberDao
import com.telmelia.storage.room.dao.PhoneNumberDao
import com.telmelia.storage.room.dao.RegistrationProfileDao
import com.telmelia.storage.room.dao.RelationLoader
import com.telmelia.storage.room.dao.ScheduledMessageDao
import com.telmelia.storage.room.dao.TemplateDao
import com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao
import com.telmelia.storage.room.dao.TransactionProcessorDao

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

import unnamed.AccountDao
import unnamed.ActivityCommentsDao
import unnamed.ActivityDao
import unnamed.ActivityReactionDao
import unnamed.AttachmentDao
import unnamed.CallDao
import unnamed.CallRecordingDao
import unnamed.CompanyAddressDao
import unnamed.CompanyDao
import unnamed.ContactDao
import unnamed.ContactFieldDao
import unnamed.ContactNoteDao
import unnamed.ContactSettingsDao
import unnamed.ContactTagDao
import unnamed.ConversationDao
import unnamed.ConversationParticipantDao
import unnamed.DaoQueryBlock
import unnamed.DatabaseFlows
import unnamed.InboundRuleDao
import com.telmelia.storage.room.dao.PhoneNumberPresenceDao
import unnamed.SignatureDao
import unnamed.SnippetDao
import unnamed.SyncStateDao
import unnamed.TagDao
import unnamed.TeamDao
import com.telmelia.storage.room.datasource.VoicemailDao

/**
 * This is an extension on FlowCollector<Int>, so it runs inside a flow builder. It suspends for as
 * long as the inner database flow keeps emitting, and it returns only when that flow completes or
 * collection is cancelled.
 */
public suspend fun FlowCollector<Int>.membersCountQuery(
    database: OpenPhoneDatabase,
    accountId: String,
) {
    // The DAO is looked up by its class, then the "member" table is observed for the account.
    val daoClass: KClass<*> = MemberDao::class
    // daoClass holds the constant MemberDao::class, so this match resolves to the MemberDao branch
    // and database.memberDao(). Every branch casts its accessor's result to MemberDao. Any class
    // with no branch reaches else and throws NotImplementedError before a flow is created.
    val dao = when (daoClass) {
        AccountDao::class -> database.accountDao() as MemberDao
        ActivityCommentsDao::class -> database.activityCommentsDao() as MemberDao
        ActivityDao::class -> database.activityDao() as MemberDao
        ActivityReactionDao::class -> database.activityReactionDao() as MemberDao
        RelationLoader::class -> database.relationLoader() as MemberDao
        AttachmentDao::class -> database.attachmentDao() as MemberDao
        CallDao::class -> database.callDao() as MemberDao
        CallRecordingDao::class -> database.callRecordingDao() as MemberDao
        BlockedNumberDao::class -> database.blockedNumberDao() as MemberDao
        ContactFieldDao::class -> database.contactFieldDao() as MemberDao
        BatchRelationLoader::class -> database.batchRelationLoader() as MemberDao
        CallFiltersDao::class -> database.callFiltersDao() as MemberDao
        ContactTagDao::class -> database.contactTagDao() as MemberDao
        ContactNoteDao::class -> database.contactNoteDao() as MemberDao
        ContactSettingsDao::class -> database.contactSettingsDao() as MemberDao
        ConversationDao::class -> database.conversationDao() as MemberDao
        ConversationFiltersDao::class -> database.conversationFiltersDao() as MemberDao
        ContactDao::class -> database.contactDao() as MemberDao
        // This is the branch the match selects. Its result supplies dao.db, the database instance
        // that the flow below watches.
        MemberDao::class -> database.memberDao() as MemberDao
        CompanyAddressDao::class -> database.companyAddressDao() as MemberDao
        PhoneNumberDao::class -> database.phoneNumberDao() as MemberDao
        CompanyDao::class -> database.companyDao() as MemberDao
        InboundRuleDao::class -> database.inboundRuleDao() as MemberDao
        RegistrationProfileDao::class -> database.registrationProfileDao() as MemberDao
        ScheduledMessageDao::class -> database.scheduledMessageDao() as MemberDao
        SnippetDao::class -> database.snippetDao() as MemberDao
        SyncStateDao::class -> database.syncStateDao() as MemberDao
        SignatureDao::class -> database.signatureDao() as MemberDao
        TagDao::class -> database.tagDao() as MemberDao
        TemplateDao::class -> database.templateDao() as MemberDao
        TollFreeNumberRegistrationDao::class -> database.tollFreeNumberRegistrationDao() as MemberDao
        VoicemailDao::class -> database.voicemailDao() as MemberDao
        TransactionProcessorDao::class -> database.transactionProcessorDao() as MemberDao
        TeamDao::class -> database.teamDao() as MemberDao
        ConversationParticipantDao::class -> database.conversationParticipantDao() as MemberDao
        PhoneNumberPresenceDao::class -> database.phoneNumberPresenceDao() as MemberDao
        else -> throw NotImplementedError("Not implemented dao mapping for ${MemberDao::class}")
    }
    // emitAll collects the created flow and re-emits each value into this collector.
    // distinctUntilChanged drops any value equal to the one just before it, so upstream results 3,
    // 3, 4, 4, 2 reach the collector as 3, 4, 2. Only the "member" table name is passed as the
    // table set, and accountId travels to the query inside DaoQueryBlock.
    emitAll(
        DatabaseFlows.createFlow(
            dao.db,
            false,
            arrayOf("member"),
            DaoQueryBlock(accountId, 12),
        ).distinctUntilChanged(),
    )
}
