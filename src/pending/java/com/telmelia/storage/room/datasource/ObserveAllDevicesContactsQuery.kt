/*
 * Looks up the contact DAO from the given database by class, builds a flow from that DAO's
 * database, a fixed list of contact-related table names and a ContactDaoQuery, and forwards each
 * value that differs from the previous one, wrapped by IndexedMapFlow2, into the caller's
 * collector. The DAO lookup runs first and must yield a ContactDataLoader, because both its db
 * property and the DAO itself feed the flow builder. The call does not return until the forwarded
 * flow completes, so the caller's coroutine carries the whole observation and cancelling it ends
 * collection.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import unnamed.AttachmentDao
import com.telmelia.storage.room.dao.CallSummaryDao
import com.telmelia.storage.room.dao.CommentDao
import com.telmelia.storage.room.dao.CompanyDao
import com.telmelia.storage.room.dao.ConversationDao
import com.telmelia.storage.room.dao.DraftDao
import com.telmelia.storage.room.dao.IntegrationDao
import com.telmelia.storage.room.dao.NotificationDao
import com.telmelia.storage.room.dao.OrganizationDao
import com.telmelia.storage.room.dao.SnippetDao
import com.telmelia.storage.room.dao.TagDao
import com.telmelia.storage.room.datasource.VoicemailDao

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

import unnamed.AccountDao
import unnamed.ActivityDao
import unnamed.ActivityMentionDao
import unnamed.ActivityReactionDao
import com.telmelia.storage.room.dao.BlockedNumberDao
import unnamed.CallDao
import unnamed.CallRecordingDao
import unnamed.CallTranscriptDao
import unnamed.ContactCustomFieldDao
import unnamed.ContactDaoQuery
import unnamed.ContactDataLoader
import unnamed.ContactNoteDao
import unnamed.ContactSettingsDao
import unnamed.ContactSharingDao
import unnamed.ConversationParticipantDao
import unnamed.GroupDao
import unnamed.IndexedMapFlow2
import unnamed.MemberDao
import unnamed.MessageDao
import unnamed.PendingOperationDao
import unnamed.PhoneNumberDao
import unnamed.PresenceDao
import unnamed.RecentSearchDao
import com.telmelia.storage.room.dao.ScheduledMessageDao
import unnamed.SettingsDao
import unnamed.UserDao
import unnamed.collectAsFlowState

/**
 * Suspends for as long as the forwarded flow keeps emitting, and every value reaches collector
 * from this coroutine.
 */
suspend fun observeAllDevicesContactsQuery(
    roomDatabase: DatabaseProvider,
    database: OpenPhoneDatabase,
    collector: FlowCollector<Any?>,
) {
    // Generic DAO lookup by class; only the ContactDataLoader branch matches here.
    val daoClass: KClass<*> = ContactDataLoader::class
    // Branches are compared by KClass equality in order and the first equal one wins; with
    // daoClass fixed to ContactDataLoader::class only the contactDao branch runs, so the casts in
    // the other branches and the else throw are never evaluated. Every branch yields a
    // ContactDataLoader, which gives dao that static type.
    val dao = when (daoClass) {
        AccountDao::class -> database.accountDao() as ContactDataLoader
        ActivityDao::class -> database.activityDao() as ContactDataLoader
        ActivityReactionDao::class -> database.activityReactionDao() as ContactDataLoader
        ActivityMentionDao::class -> database.activityMentionDao() as ContactDataLoader
        AttachmentDao::class -> database.attachmentDao() as ContactDataLoader
        BlockedNumberDao::class -> database.blockedNumberDao() as ContactDataLoader
        CallDao::class -> database.callDao() as ContactDataLoader
        CallRecordingDao::class -> database.callRecordingDao() as ContactDataLoader
        CallSummaryDao::class -> database.callSummaryDao() as ContactDataLoader
        CallTranscriptDao::class -> database.callTranscriptDao() as ContactDataLoader
        CommentDao::class -> database.commentDao() as ContactDataLoader
        CompanyDao::class -> database.companyDao() as ContactDataLoader
        ContactCustomFieldDao::class -> database.contactCustomFieldDao() as ContactDataLoader
        // The selected branch, and the only one without a cast; its ContactDataLoader type is what
        // lets dao.db and ContactDaoQuery(dao, 0) below use it.
        ContactDataLoader::class -> database.contactDao()
        ContactNoteDao::class -> database.contactNoteDao() as ContactDataLoader
        ContactSettingsDao::class -> database.contactSettingsDao() as ContactDataLoader
        ConversationDao::class -> database.conversationDao() as ContactDataLoader
        ConversationParticipantDao::class -> database.conversationParticipantDao() as ContactDataLoader
        DraftDao::class -> database.draftDao() as ContactDataLoader
        GroupDao::class -> database.groupDao() as ContactDataLoader
        IntegrationDao::class -> database.integrationDao() as ContactDataLoader
        MemberDao::class -> database.memberDao() as ContactDataLoader
        MessageDao::class -> database.messageDao() as ContactDataLoader
        NotificationDao::class -> database.notificationDao() as ContactDataLoader
        OrganizationDao::class -> database.organizationDao() as ContactDataLoader
        PhoneNumberDao::class -> database.phoneNumberDao() as ContactDataLoader
        PresenceDao::class -> database.presenceDao() as ContactDataLoader
        RecentSearchDao::class -> database.recentSearchDao() as ContactDataLoader
        ScheduledMessageDao::class -> database.scheduledMessageDao() as ContactDataLoader
        SnippetDao::class -> database.snippetDao() as ContactDataLoader
        TagDao::class -> database.tagDao() as ContactDataLoader
        UserDao::class -> database.userDao() as ContactDataLoader
        VoicemailDao::class -> database.voicemailDao() as ContactDataLoader
        SettingsDao::class -> database.settingsDao() as ContactDataLoader
        ContactSharingDao::class -> database.contactSharingDao() as ContactDataLoader
        PendingOperationDao::class -> database.pendingOperationDao() as ContactDataLoader
        else -> throw IllegalArgumentException("Not implemented dao mapping for " + ContactDataLoader::class)
    }
    // The builder receives the DAO's database, a true flag, the five table names and the query
    // built from dao. distinctUntilChanged compares each value with the one before it by equals
    // and drops repeats, so upstream values A, A, B reach the wrapper as A, B; a new result equal
    // to the last one is never forwarded.
    val flow = collectAsFlowState(
        dao.db,
        true,
        arrayOf(
            "contact_note_media",
            "contact_note_reaction",
            "contact_note_active",
            "contact_item_active",
            "contact",
        ),
        ContactDaoQuery(dao, 0),
    ).distinctUntilChanged()
    // emitAll collects the wrapped flow and emits each of its values into collector, returning
    // only when that flow completes; an exception thrown upstream propagates out of this function
    // to the caller.
    collector.emitAll(IndexedMapFlow2(flow, 6))
}
