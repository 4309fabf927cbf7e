/*
 * Builds a query step that, given the database, streams one conversation's data into the
 * surrounding flow collector. The caller gets a suspend lambda on FlowCollector that captures
 * conversationId and includeHidden, and nothing touches the database until that lambda runs. When
 * it runs, it picks a DAO from the database by class. It then creates a flow with RoomFlows from
 * that DAO's db, a fixed list of table names and a DaoQueryBlock carrying the arguments. It drops
 * consecutive repeats, wraps the result in MappedFlow4 and forwards every value downstream.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.ActivityReactionDao
import com.telmelia.storage.room.dao.CallSummaryDao
import com.telmelia.storage.room.dao.CallTranscriptDao
import com.telmelia.storage.room.dao.ContactDao
import com.telmelia.storage.room.dao.DraftActivityDao
import com.telmelia.storage.room.dao.MediaDao
import com.telmelia.storage.room.dao.OrganizationDao
import com.telmelia.storage.room.dao.PresenceDao
import com.telmelia.storage.room.dao.RegistrationDao
import com.telmelia.storage.room.dao.UnreadCountDao
import com.telmelia.storage.room.dao.UserDao
import com.telmelia.storage.room.datasource.VoicemailDao
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

import unnamed.AccountSettingsDao
import unnamed.ActivityCommentDao
import unnamed.ActivityDao
import unnamed.AttachmentDao
import com.telmelia.storage.room.dao.BlockedNumberDao
import unnamed.CallLabelDao
import unnamed.ContactNoteDao
import unnamed.ContactSuggestionDao
import unnamed.ContactTagDao
import unnamed.ConversationAgentDao
import unnamed.ConversationDao
import unnamed.ConversationDirectNumberDao
import unnamed.DaoQueryBlock
import unnamed.IntegrationDao
import unnamed.MappedFlow4
import unnamed.MemberDao
import unnamed.NotificationDao
import unnamed.ParticipantStatusDao
import unnamed.PhoneNumberDao
import unnamed.PhoneNumberUserDao
import unnamed.RoomFlows
import com.telmelia.storage.room.dao.ScheduledMessageDao
import unnamed.SnippetDao
import unnamed.SyncStateDao
import unnamed.TagDao
import com.telmelia.storage.room.dao.TemplateDao
import unnamed.WorkspaceDao

/**
 * The lambda stays suspended inside emitAll while the created flow keeps producing, so it returns
 * only when that flow completes or the collecting coroutine is cancelled. distinctUntilChanged is
 * applied before MappedFlow4, so repeats are judged by equals on the raw values from createFlow,
 * not on mapped ones. Two equal results in a row reach the collector once.
 */
fun observeConversationQuery(
    conversationId: String,
    includeHidden: Boolean,
): suspend FlowCollector<Any?>.(OpenPhoneDatabase) -> Unit = { database ->
    // Resolves the requested DAO type to its accessor on the database
    val daoClass: KClass<*> = ConversationDao::class
    val dao = when (daoClass) {
        // Branches are tried from top to bottom by class equality. Each accessor's result is cast
        // to ConversationDao, and that cast succeeds only when the object is also a
        // ConversationDao; otherwise it throws ClassCastException.
        AccountSettingsDao::class -> database.accountSettingsDao() as ConversationDao
        MemberDao::class -> database.memberDao() as ConversationDao
        ActivityCommentDao::class -> database.activityCommentDao() as ConversationDao
        ActivityDao::class -> database.activityDao() as ConversationDao
        ActivityReactionDao::class -> database.activityReactionDao() as ConversationDao
        BlockedNumberDao::class -> database.blockedNumberDao() as ConversationDao
        AttachmentDao::class -> database.attachmentDao() as ConversationDao
        CallLabelDao::class -> database.callLabelDao() as ConversationDao
        CallSummaryDao::class -> database.callSummaryDao() as ConversationDao
        ContactNoteDao::class -> database.contactNoteDao() as ConversationDao
        CallTranscriptDao::class -> database.callTranscriptDao() as ConversationDao
        ContactDao::class -> database.contactDao() as ConversationDao
        ContactSuggestionDao::class -> database.contactSuggestionDao() as ConversationDao
        ContactTagDao::class -> database.contactTagDao() as ConversationDao
        ConversationAgentDao::class -> database.conversationAgentDao() as ConversationDao
        // Because daoClass is set to ConversationDao::class above, this branch matches, so dao is
        // the database's conversationDao(), and its db is what createFlow receives.
        ConversationDao::class -> database.conversationDao() as ConversationDao
        DraftActivityDao::class -> database.draftActivityDao() as ConversationDao
        IntegrationDao::class -> database.integrationDao() as ConversationDao
        MediaDao::class -> database.mediaDao() as ConversationDao
        NotificationDao::class -> database.notificationDao() as ConversationDao
        OrganizationDao::class -> database.organizationDao() as ConversationDao
        PhoneNumberDao::class -> database.phoneNumberDao() as ConversationDao
        PhoneNumberUserDao::class -> database.phoneNumberUserDao() as ConversationDao
        PresenceDao::class -> database.presenceDao() as ConversationDao
        RegistrationDao::class -> database.registrationDao() as ConversationDao
        ScheduledMessageDao::class -> database.scheduledMessageDao() as ConversationDao
        SyncStateDao::class -> database.syncStateDao() as ConversationDao
        SnippetDao::class -> database.snippetDao() as ConversationDao
        TagDao::class -> database.tagDao() as ConversationDao
        UnreadCountDao::class -> database.unreadCountDao() as ConversationDao
        UserDao::class -> database.userDao() as ConversationDao
        WorkspaceDao::class -> database.workspaceDao() as ConversationDao
        VoicemailDao::class -> database.voicemailDao() as ConversationDao
        TemplateDao::class -> database.templateDao() as ConversationDao
        ConversationDirectNumberDao::class -> database.conversationDirectNumberDao() as ConversationDao
        // A class that matches none of these branches reaches error(), which throws
        // IllegalStateException before any flow is created or anything is emitted.
        ParticipantStatusDao::class -> database.participantStatusDao() as ConversationDao
        else -> error("Not implemented dao mapping for ${ConversationDao::class}")
    }
    val flow = RoomFlows.createFlow(
        dao.db,
        true,
        arrayOf(
            "activity_local_attachment", "DraftActivity", "ActivityReaction", "activity_comment",
            "call_summary", "call_summary_item", "call_summary_next_step", "call_summary_job",
            "call_summary_job_step", "call_transcript_dialog_item", "call_transcript", "PhoneNumber",
            "PhoneNumberUser", "Member", "contact_note_media", "contact_note_reaction", "contact_note_active",
            "contact_item_active", "contact_phone_number", "ActiveContact", "PhoneNumberUnreadCount",
            "activity_call_status", "activity_call_label", "call_label", "activity_parent_id", "Activity",
            "Presence", "member_phone_number", "BlockedNumber", "contact_suggestion",
            "conversation_phone_number", "conversation_direct_number", "ConversationDirectMembersCount",
            "account_settings_pinned_conversation", "scheduled_message_media", "scheduled_message_to",
            "scheduled_message", "conversation_participant_status", "conversation_agent_status", "conversation",
        ),
        DaoQueryBlock(conversationId, includeHidden, dao, 0),
    ).distinctUntilChanged()
    emitAll(MappedFlow4(flow, 9))
}
