/*
 * Builds a suspending body that takes a flow collector and a database and picks the activity DAO.
 * It then builds a query flow over the listed tables with the caller's query, limit and offset,
 * drops consecutive duplicates, wraps the result in a MappedFlow and forwards every item to the
 * collector. invoke makes a fresh instance per call, fills in the collector and database, and then
 * runs invokeSuspend. The label records whether emitAll has been started, so a resume after
 * suspension only checks the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.RelationLoader
import com.telmelia.storage.room.dao.ActivityDao
import com.telmelia.storage.room.dao.CallLabelDao
import com.telmelia.storage.room.dao.CallStatusDao
import com.telmelia.storage.room.dao.CallSummaryDao
import com.telmelia.storage.room.dao.IntegrationDao
import com.telmelia.storage.room.dao.MessageDao
import com.telmelia.storage.room.dao.OrganizationDao
import com.telmelia.storage.room.dao.RecordingDao
import com.telmelia.storage.room.dao.SettingsDao
import com.telmelia.storage.room.dao.UnreadCountDao
import com.telmelia.storage.room.dao.UserDao
import com.telmelia.storage.room.datasource.VoicemailDao
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import unnamed.AccountDao
import unnamed.ActivityAttachmentDao
import unnamed.ActivityCommentDao
import unnamed.ActivityMetadataDao
import unnamed.ActivityQueryBlock
import unnamed.ActivityReactionDao
import unnamed.AttachmentDao
import unnamed.CallTranscriptDao
import unnamed.CommentDao
import unnamed.ContactDao
import unnamed.ContactNoteDao
import unnamed.ConversationDao
import unnamed.DraftDao
import unnamed.LabelDao
import unnamed.MappedFlow
import unnamed.MemberDao
import unnamed.NotificationDao
import unnamed.ParticipantDao
import unnamed.PhoneNumberDao
import unnamed.PhoneNumberUserDao
import unnamed.RoomQueryRunner
import unnamed.SignatureDao
import unnamed.SyncStateDao
import unnamed.TagDao
import unnamed.TeamDao
import unnamed.ThreadDao
import unnamed.WorkspaceDao

/**
 * Arity 3 matches invoke's three arguments: collector, database and completion. The constructor
 * takes only the values that stay fixed across calls, and invoke sets the collector and database
 * on each call.
 */
class CommunicationLocalDataSourceImplObserveActivitiesObserveQuery1(
    continuation: Continuation<Any?>?,
    val dao: RelationLoader,
    val query: String,
    val limit: Int,
    val offset: Int
) : SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {
    /**
     * 0 before the query flow is built; 1 once emitAll has been started, so a resume goes to the
     * result check instead of rebuilding the flow.
     */
    var label = 0
    /**
     * Set by invoke before invokeSuspend runs, and read with !! in state 0, so it must be non-null
     * by then.
     */
    var collector: FlowCollector<Any?>? = null
    /**
     * Set by invoke; must be an OpenPhoneDatabase, or the cast in state 0 throws
     * ClassCastException.
     */
    var database: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // Rethrows a failure handed to the first run before any work starts; invoke always
                // passes success.
                result.throwOnFailure()
                val database = this.database as OpenPhoneDatabase
                // Resolves the DAO for the requested type from the database.
                val daoClass: KClass<*> = ActivityDao::class
                // daoClass is fixed to ActivityDao::class, so the match takes the ActivityDao
                // branch, which returns database.activityDao() without a cast. A class without a
                // branch would reach error() and throw IllegalStateException.
                val activityDao: ActivityDao = when (daoClass) {
                    AccountDao::class -> database.accountDao() as ActivityDao
                    MemberDao::class -> database.memberDao() as ActivityDao
                    ActivityAttachmentDao::class -> database.activityAttachmentDao() as ActivityDao
                    ActivityCommentDao::class -> database.activityCommentDao() as ActivityDao
                    ActivityDao::class -> database.activityDao()
                    ActivityReactionDao::class -> database.activityReactionDao() as ActivityDao
                    ActivityMetadataDao::class -> database.activityMetadataDao() as ActivityDao
                    AttachmentDao::class -> database.attachmentDao() as ActivityDao
                    CallLabelDao::class -> database.callLabelDao() as ActivityDao
                    CallTranscriptDao::class -> database.callTranscriptDao() as ActivityDao
                    CallStatusDao::class -> database.callStatusDao() as ActivityDao
                    CallSummaryDao::class -> database.callSummaryDao() as ActivityDao
                    CommentDao::class -> database.commentDao() as ActivityDao
                    ContactDao::class -> database.contactDao() as ActivityDao
                    ContactNoteDao::class -> database.contactNoteDao() as ActivityDao
                    DraftDao::class -> database.draftDao() as ActivityDao
                    IntegrationDao::class -> database.integrationDao() as ActivityDao
                    LabelDao::class -> database.labelDao() as ActivityDao
                    MessageDao::class -> database.messageDao() as ActivityDao
                    NotificationDao::class -> database.notificationDao() as ActivityDao
                    OrganizationDao::class -> database.organizationDao() as ActivityDao
                    PhoneNumberDao::class -> database.phoneNumberDao() as ActivityDao
                    PhoneNumberUserDao::class -> database.phoneNumberUserDao() as ActivityDao
                    RecordingDao::class -> database.recordingDao() as ActivityDao
                    SettingsDao::class -> database.settingsDao() as ActivityDao
                    SignatureDao::class -> database.signatureDao() as ActivityDao
                    TagDao::class -> database.tagDao() as ActivityDao
                    SyncStateDao::class -> database.syncStateDao() as ActivityDao
                    TeamDao::class -> database.teamDao() as ActivityDao
                    UnreadCountDao::class -> database.unreadCountDao() as ActivityDao
                    UserDao::class -> database.userDao() as ActivityDao
                    WorkspaceDao::class -> database.workspaceDao() as ActivityDao
                    VoicemailDao::class -> database.voicemailDao() as ActivityDao
                    ThreadDao::class -> database.threadDao() as ActivityDao
                    ConversationDao::class -> database.conversationDao() as ActivityDao
                    ParticipantDao::class -> database.participantDao() as ActivityDao
                    else -> error("Not implemented dao mapping for ${ActivityDao::class}")
                }
                // Builds the query flow from the DAO's db, the flag true, the table names and an
                // ActivityQueryBlock carrying query, limit, offset, 0 and the DAO.
                // distinctUntilChanged then drops any emission equal to the one just before it, so
                // an identical result repeated back to back reaches the collector once.
                val flow = RoomQueryRunner.createFlow(
                    activityDao.db,
                    true,
                    arrayOf(
                        "activity_local_attachment", "ActivityReaction", "activity_comment", "call_summary",
                        "call_summary_item", "call_summary_next_step", "call_summary_job", "call_summary_job_step",
                        "call_transcript_dialog_item", "call_transcript", "PhoneNumber", "PhoneNumberUser", "Member",
                        "contact_note_media", "contact_note_reaction", "contact_note_active", "contact_item_active",
                        "contact_phone_number", "ActiveContact", "PhoneNumberUnreadCount", "activity_call_status",
                        "activity_call_label", "call_label", "activity_parent_id", "Activity", "activity",
                        "activity_local_metadata"
                    ),
                    ActivityQueryBlock(query, limit, offset, 0, activityDao)
                ).distinctUntilChanged()
                // The collector receives this MappedFlow, not the raw query flow.
                val mapped = MappedFlow(flow, 2)
                // Throws NullPointerException if invoke was given a null collector.
                val collector = this.collector!!
                // Set before emitAll starts, because a suspension returns before any later line
                // runs. If it were set afterwards, the resume would see label 0 and build a second
                // flow.
                label = 1
                val emitAll: suspend () -> Unit = { collector.emitAll(mapped) }
                // Runs emitAll on the current thread with this object as its completion.
                // COROUTINE_SUSPENDED means emitAll is waiting, so this lambda suspends too. Any
                // other return means the flow finished at once, and control falls through to
                // return Unit.
                if (emitAll.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Reached when emitAll finishes or fails after a suspension: a failure from it is
            // rethrown, otherwise the lambda completes with Unit.
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Each call builds a new instance, so repeated or concurrent collections keep separate labels
     * and fields. The fixed dao, query, limit and offset are copied across, and the state machine
     * starts at label 0.
     */
    override fun invoke(collector: Any?, database: Any?, completion: Any?): Any? {
        return CommunicationLocalDataSourceImplObserveActivitiesObserveQuery1(
            completion as Continuation<Any?>?,
            dao,
            query,
            limit,
            offset
        ).apply {
            // Assigned before invokeSuspend because state 0 reads both fields right away.
            this.collector = collector as FlowCollector<Any?>?
            this.database = database
        }.invokeSuspend(Result.success(Unit))
    }
}
