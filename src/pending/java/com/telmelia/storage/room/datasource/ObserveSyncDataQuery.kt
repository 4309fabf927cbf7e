/*
 * Builds a query flow over the database's sync dao and streams its distinct results into the
 * calling collector. The single function first picks a dao by comparing a class against a fixed
 * table of database accessors and casts the pick to SyncDao. It then hands that dao's `__db`
 * handle, the table name "sync" and a statement built from tableSet to QueryFlows. Consecutive
 * duplicate results are dropped before the values are wrapped in DispatchingFlow and forwarded to
 * the collector.
 */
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
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import unnamed.AccountDao
import unnamed.ActivityCommentsDao
import unnamed.ActivityDao
import unnamed.ActivityReactionDao
import unnamed.AttachmentDao
import unnamed.AutomationDao
import unnamed.CallRecordingDao
import unnamed.ContactDao
import unnamed.ContactFieldDao
import unnamed.ContactNoteDao
import unnamed.ContactTagDao
import unnamed.ConversationDao
import unnamed.ConversationParticipantDao
import unnamed.CoroutineErrors
import unnamed.DispatchingFlow
import unnamed.IntegrationDao
import unnamed.PhoneNumberMemberDao
import unnamed.PlanDao
import unnamed.QueryFlows
import unnamed.ReactionDao
import unnamed.RecentContactDao
import unnamed.SettingsDao
import unnamed.SnippetDao
import unnamed.StatementBlock
import unnamed.StringBuilderHelper
import unnamed.SubscriptionDao
import unnamed.SyncDao
import unnamed.TagDao
import unnamed.UserDao

/**
 * The call suspends for as long as the wrapped flow keeps emitting, because emitAll collects it to
 * the end. tableSet is used only as the first argument of the StatementBlock passed to the query.
 */
suspend fun FlowCollector<Any?>.collectSyncQuery(database: OpenPhoneDatabase, tableSet: String) {
    // Resolves the dao instance of the requested dao type from the database.
    val syncDao = when (SyncDao::class) {
        AccountDao::class -> database.accountDao()
        IntegrationDao::class -> database.integrationDao()
        ActivityDao::class -> database.activityDao()
        ActivityCommentsDao::class -> database.activityCommentsDao()
        RelationLoader::class -> database.relationLoader()
        AttachmentDao::class -> database.attachmentDao()
        ActivityReactionDao::class -> database.activityReactionDao()
        AutomationDao::class -> database.automationDao()
        BlockedNumberDao::class -> database.blockedNumberDao()
        CallRecordingDao::class -> database.callRecordingDao()
        BatchRelationLoader::class -> database.batchRelationLoader()
        CallFiltersDao::class -> database.callFiltersDao()
        ContactDao::class -> database.contactDao()
        ContactFieldDao::class -> database.contactFieldDao()
        ContactNoteDao::class -> database.contactNoteDao()
        ConversationDao::class -> database.conversationDao()
        ConversationFiltersDao::class -> database.conversationFiltersDao()
        ConversationParticipantDao::class -> database.conversationParticipantDao()
        PhoneNumberPresenceDao::class -> database.phoneNumberPresenceDao()
        PhoneNumberMemberDao::class -> database.phoneNumberMemberDao()
        PhoneNumberDao_Impl::class -> database.phoneNumberDao()
        ReactionDao::class -> database.reactionDao()
        RecentContactDao::class -> database.recentContactDao()
        RegistrationProfileDao::class -> database.registrationProfileDao()
        ScheduledMessageDao::class -> database.scheduledMessageDao()
        SettingsDao::class -> database.settingsDao()
        SubscriptionDao::class -> database.subscriptionDao()
        SnippetDao::class -> database.snippetDao()
        // The subject is always SyncDao::class, so this is the branch that matches and the value
        // used below comes from database.syncDao(). Branches are tested top to bottom by class
        // equality, and each one above compares a different class object, so all of them are
        // passed over.
        SyncDao::class -> database.syncDao()
        TemplateDao::class -> database.templateDao()
        TollFreeNumberRegistrationDao::class -> database.tollFreeNumberRegistrationDao()
        UserDao::class -> database.userDao()
        TransactionProcessorDao::class -> database.transactionProcessorDao()
        TagDao::class -> database.tagDao()
        ContactTagDao::class -> database.contactTagDao()
        PlanDao::class -> database.planDao()
        else -> CoroutineErrors.throwIllegalStateMessage(
            StringBuilderHelper.concat("Not implemented dao mapping for ", SyncDao::class)
        )
    } as SyncDao
    // The dao's `__db` handle, a false flag, the single table name "sync" and a StatementBlock
    // built from tableSet and 29 go to QueryFlows. distinctUntilChanged then drops any result
    // equal to the one just before it, so collectors see only changes: A, A, B reaches them as A,
    // B.
    val flow = QueryFlows.collectAsFlowState(
        syncDao.`__db`,
        false,
        arrayOf("sync"),
        StatementBlock(tableSet, 29)
    ).distinctUntilChanged()
    // emitAll re-emits every value of the wrapped flow into this collector and returns only after
    // that flow completes. The 13 is passed unchanged to DispatchingFlow.
    emitAll(DispatchingFlow(flow, 13))
}
