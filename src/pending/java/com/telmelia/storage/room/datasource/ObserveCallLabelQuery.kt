/*
 * Observes the labels stored for one call and streams the query results into a caller's
 * FlowCollector. The database and callId are fixed at construction and shared by both methods.
 * emitTo first resolves a DAO through dao(), using it only to reach its db handle. It then builds
 * a flow over the call_label table with a RoomStatementAction that carries the callId, wraps that
 * flow in MappedFlow2, and forwards every value to the collector. No call order is required beyond
 * calling emitTo from a coroutine.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import unnamed.AttachmentDao
import com.telmelia.storage.room.dao.CallFilterDao
import com.telmelia.storage.room.dao.CallHistoryDao
import com.telmelia.storage.room.dao.CallParticipantDao
import unnamed.ContactGroupDao
import com.telmelia.storage.room.dao.ConversationFilterDao
import com.telmelia.storage.room.dao.IntegrationDao
import com.telmelia.storage.room.dao.OrganizationDao
import com.telmelia.storage.room.dao.ParticipantDao
import com.telmelia.storage.room.dao.TemplateDao
import com.telmelia.storage.room.dao.UserDao
import com.telmelia.storage.room.datasource.VoicemailDao
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import unnamed.ActivityCommentDao
import unnamed.ActivityDao
import unnamed.ActivityReactionDao
import unnamed.BlocklistDao
import unnamed.CallDao
import unnamed.CallDescriptionDao
import unnamed.CallLabelDao
import unnamed.CallRecordingDao
import unnamed.CallSummaryDao
import unnamed.CallTranscriptDao
import unnamed.ComposeUtilsKt
import unnamed.ContactDao
import unnamed.ContactFieldDao
import unnamed.ContactNoteDao
import unnamed.ConversationDao
import unnamed.DraftDao
import unnamed.MappedFlow2
import unnamed.MemberDao
import unnamed.MessageDao
import unnamed.NotificationDao
import unnamed.PhoneNumberDao
import unnamed.PresenceDao
import unnamed.RoomStatementAction
import com.telmelia.storage.room.dao.ScheduledMessageDao
import unnamed.SnippetDao
import unnamed.TagDao
import unnamed.WorkspaceDao

/**
 * Instances hold no mutable state, so one object can serve several emitTo calls, and each call
 * builds its own independent flow for the same callId.
 */
internal class ObserveCallLabelQuery(
    private val database: OpenPhoneDatabase,
    private val callId: String
) {
    // Picks the database accessor that matches the requested DAO class
    private fun dao(): CallLabelDao {
        // daoClass is a constant, so the when below always takes the CallLabelDao arm and returns
        // database.callLabelDao(). The other arms and the else error are reached only if this
        // value is changed.
        val daoClass: KClass<*> = CallLabelDao::class
        // Matching uses KClass equality, so only the exact class matches and a subtype does not.
        // Every arm casts its accessor's result to CallLabelDao, so whichever arm is taken must
        // return an object of that type.
        return when (daoClass) {
            ActivityDao::class -> database.activityDao() as CallLabelDao
            ConversationDao::class -> database.conversationDao() as CallLabelDao
            ActivityCommentDao::class -> database.activityCommentDao() as CallLabelDao
            ActivityReactionDao::class -> database.activityReactionDao() as CallLabelDao
            AttachmentDao::class -> database.attachmentDao() as CallLabelDao
            CallDao::class -> database.callDao() as CallLabelDao
            BlocklistDao::class -> database.blocklistDao() as CallLabelDao
            CallDescriptionDao::class -> database.callDescriptionDao() as CallLabelDao
            CallFilterDao::class -> database.callFilterDao() as CallLabelDao
            CallLabelDao::class -> database.callLabelDao() as CallLabelDao
            CallHistoryDao::class -> database.callHistoryDao() as CallLabelDao
            CallParticipantDao::class -> database.callParticipantDao() as CallLabelDao
            CallRecordingDao::class -> database.callRecordingDao() as CallLabelDao
            CallSummaryDao::class -> database.callSummaryDao() as CallLabelDao
            CallTranscriptDao::class -> database.callTranscriptDao() as CallLabelDao
            ContactFieldDao::class -> database.contactFieldDao() as CallLabelDao
            ContactGroupDao::class -> database.contactGroupDao() as CallLabelDao
            ContactNoteDao::class -> database.contactNoteDao() as CallLabelDao
            ConversationFilterDao::class -> database.conversationFilterDao() as CallLabelDao
            DraftDao::class -> database.draftDao() as CallLabelDao
            IntegrationDao::class -> database.integrationDao() as CallLabelDao
            MessageDao::class -> database.messageDao() as CallLabelDao
            NotificationDao::class -> database.notificationDao() as CallLabelDao
            OrganizationDao::class -> database.organizationDao() as CallLabelDao
            ParticipantDao::class -> database.participantDao() as CallLabelDao
            PhoneNumberDao::class -> database.phoneNumberDao() as CallLabelDao
            ScheduledMessageDao::class -> database.scheduledMessageDao() as CallLabelDao
            PresenceDao::class -> database.presenceDao() as CallLabelDao
            SnippetDao::class -> database.snippetDao() as CallLabelDao
            TemplateDao::class -> database.templateDao() as CallLabelDao
            UserDao::class -> database.userDao() as CallLabelDao
            WorkspaceDao::class -> database.workspaceDao() as CallLabelDao
            VoicemailDao::class -> database.voicemailDao() as CallLabelDao
            TagDao::class -> database.tagDao() as CallLabelDao
            ContactDao::class -> database.contactDao() as CallLabelDao
            MemberDao::class -> database.memberDao() as CallLabelDao
            else -> error("Not implemented dao mapping for $daoClass")
        }
    }

    /**
     * Suspends for as long as the wrapped flow keeps emitting. It returns only when that flow
     * completes or the calling coroutine is cancelled, and any exception from the query or mapping
     * propagates to the caller.
     */
    internal suspend fun emitTo(collector: FlowCollector<Any?>) {
        // The arguments are, in order: the db handle taken from the resolved DAO, false, a
        // one-element array naming call_label as the table involved, and the statement action that
        // binds this instance's callId.
        val flow = ComposeUtilsKt.createFlow(
            dao().db,
            false,
            arrayOf("call_label"),
            RoomStatementAction(callId, 17)
        )
        // emitAll collects the MappedFlow2 wrapper rather than the raw flow, so the collector sees
        // only the mapped values, in the order the upstream flow produces them.
        collector.emitAll(MappedFlow2(flow, 2))
    }
}
