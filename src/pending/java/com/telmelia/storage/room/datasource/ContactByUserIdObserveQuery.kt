// The coroutine base classes and helpers used below are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import unnamed.ActivityTagMapper
import unnamed.CallDao
import com.telmelia.storage.room.dao.CallTranscriptDao
import unnamed.ContactGroupDao
import com.telmelia.storage.room.dao.MediaDao
import com.telmelia.storage.room.dao.PhoneNumberDao_Impl
import com.telmelia.storage.room.dao.RegistrationProfileDao
import com.telmelia.storage.room.dao.ScheduledMessageDao
import com.telmelia.storage.room.dao.SyncStateDao
import com.telmelia.storage.room.dao.TemplateDao
import com.telmelia.storage.room.dao.UserDao
import com.telmelia.storage.room.dao.WorkspaceDao

import kotlin.Function3
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.nullOutSpilledVariable
import kotlin.reflect.KClass

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

import unnamed.ActivityCommentsDao
import unnamed.ActivityDao
import unnamed.AttachmentDao
import unnamed.AutomationDao
import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.CallFiltersDao
import unnamed.ContactDao
import unnamed.ContactLocalMapper
import unnamed.ConversationDao
import com.telmelia.storage.room.dao.ConversationFiltersDao
import unnamed.CoroutineErrors
import unnamed.DraftDao
import unnamed.GroupDao
import unnamed.IndexedMapFlow
import unnamed.IndexedQueryFunction
import unnamed.IntegrationDao
import unnamed.LabelDao
import unnamed.MemberDao
import unnamed.MessageDao
import unnamed.NotificationDao
import unnamed.ParticipantDao
import com.telmelia.storage.room.dao.PhoneNumberPresenceDao
import unnamed.QueryFlows
import unnamed.ReactionDao
import unnamed.SnippetDao
import com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao
import com.telmelia.storage.room.dao.TransactionProcessorDao
import com.telmelia.storage.room.datasource.VoicemailDao

/**
 * For each database value from upstream, emits the contact of [userId], re-queried whenever
 * one of the contact tables changes.
 */
class ContactByUserIdObserveQuery(continuation: Continuation<Any?>?, @JvmField val dbHelper: DatabaseProvider, @JvmField val userId: String) : SuspendLambda(3, continuation), Function3<FlowCollector<Any?>, Any?, Continuation<Any?>, Any?> {
    /**
     * State machine position: 0 runs the query setup and starts emitAll, 1 is where execution
     * resumes after emitAll suspended, and any other value is rejected.
     */
    @JvmField
    var label = 0

    /**
     * Holds the downstream collector passed to invoke; it is cleared before suspending and read
     * back into a local at the top of invokeSuspend.
     */
    @JvmField
    var collector: Any? = null

    /**
     * Upstream value passed to invoke, expected to be an OpenPhoneDatabase; like collector, it is
     * cleared once the local copy has been taken.
     */
    @JvmField
    var database: Any? = null

    /**
     * Each upstream value gets a fresh instance, so label, collector and database are never shared
     * between two concurrent or successive runs; the new instance starts at label 0 and runs until
     * its first suspension or completion.
     */
    override fun invoke(flowCollector: FlowCollector<Any?>, databaseValue: Any?, continuation: Continuation<Any?>): Any? {
        val query = ContactByUserIdObserveQuery(continuation, dbHelper, userId)
        query.collector = flowCollector
        query.database = databaseValue
        return query.invokeSuspend(Result.success<Any?>(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Both fields are copied into locals first because state 0 nulls them out before
        // suspending, and the locals are what the rest of the step uses.
        val collectorValue = collector as FlowCollector<Any?>?
        val databaseValue = database
        when (label) {
            0 -> {
                // Rethrows the exception if the lambda was started with a failed result, before
                // any database work happens.
                result.throwOnFailure()
                // Fails with ClassCastException if the upstream value is not an OpenPhoneDatabase.
                val openPhoneDatabase = databaseValue as OpenPhoneDatabase
                val daoClass: KClass<*> = ContactDao::class
                // Branches are tried in order against daoClass, and the first class equal to it
                // selects the database accessor; since daoClass is ContactDao::class here, the
                // result comes from the first branch whose class equals it.
                val contactDao: ContactDao = when (daoClass) {
                    ActivityCommentsDao::class -> openPhoneDatabase.activityCommentsDao() as ContactDao
                    AttachmentDao::class -> openPhoneDatabase.attachmentDao() as ContactDao
                    BlockedNumberDao::class -> openPhoneDatabase.blockedNumberDao() as ContactDao
                    CallFiltersDao::class -> openPhoneDatabase.callFiltersDao() as ContactDao
                    ActivityTagMapper::class -> openPhoneDatabase.activityTagMapper() as ContactDao
                    ConversationDao::class -> openPhoneDatabase.conversationDao() as ContactDao
                    ConversationFiltersDao::class -> openPhoneDatabase.conversationFiltersDao() as ContactDao
                    PhoneNumberPresenceDao::class -> openPhoneDatabase.phoneNumberPresenceDao() as ContactDao
                    RegistrationProfileDao::class -> openPhoneDatabase.registrationProfileDao() as ContactDao
                    ContactLocalMapper::class -> openPhoneDatabase.contactLocalMapper() as ContactDao
                    ScheduledMessageDao::class -> openPhoneDatabase.scheduledMessageDao() as ContactDao
                    TemplateDao::class -> openPhoneDatabase.templateDao() as ContactDao
                    TollFreeNumberRegistrationDao::class -> openPhoneDatabase.tollFreeNumberRegistrationDao() as ContactDao
                    ContactDao::class -> openPhoneDatabase.contactDao() as ContactDao
                    TransactionProcessorDao::class -> openPhoneDatabase.transactionProcessorDao() as ContactDao
                    ActivityDao::class -> openPhoneDatabase.activityDao() as ContactDao
                    CallDao::class -> openPhoneDatabase.callDao() as ContactDao
                    AutomationDao::class -> openPhoneDatabase.automationDao() as ContactDao
                    CallTranscriptDao::class -> openPhoneDatabase.callTranscriptDao() as ContactDao
                    MessageDao::class -> openPhoneDatabase.messageDao() as ContactDao
                    PhoneNumberDao_Impl::class -> openPhoneDatabase.phoneNumberDao() as ContactDao
                    MemberDao::class -> openPhoneDatabase.memberDao() as ContactDao
                    GroupDao::class -> openPhoneDatabase.groupDao() as ContactDao
                    WorkspaceDao::class -> openPhoneDatabase.workspaceDao() as ContactDao
                    UserDao::class -> openPhoneDatabase.userDao() as ContactDao
                    IntegrationDao::class -> openPhoneDatabase.integrationDao() as ContactDao
                    SnippetDao::class -> openPhoneDatabase.snippetDao() as ContactDao
                    NotificationDao::class -> openPhoneDatabase.notificationDao() as ContactDao
                    ReactionDao::class -> openPhoneDatabase.reactionDao() as ContactDao
                    MediaDao::class -> openPhoneDatabase.mediaDao() as ContactDao
                    SyncStateDao::class -> openPhoneDatabase.syncStateDao() as ContactDao
                    VoicemailDao::class -> openPhoneDatabase.voicemailDao() as ContactDao
                    ContactGroupDao::class -> openPhoneDatabase.contactGroupDao() as ContactDao
                    ParticipantDao::class -> openPhoneDatabase.participantDao() as ContactDao
                    DraftDao::class -> openPhoneDatabase.draftDao() as ContactDao
                    LabelDao::class -> openPhoneDatabase.labelDao() as ContactDao
                    else -> {
                        // Reached only when no branch matches the requested class; the return null
                        // ends this step if the call before it returns normally.
                        CoroutineErrors.throwNotImplementedMessage("Not implemented dao mapping for " + ContactDao::class)
                        return null
                    }
                }
                // distinctUntilChanged drops a query result equal to the previous one, so a change
                // in one of the listed tables that leaves this contact unchanged does not reach
                // the collector again.
                val flow = QueryFlows.createFlow(
                    contactDao.db,
                    true,
                    arrayOf("contact_note_media", "contact_note_reaction", "contact_note_active", "contact_item_active", "contact"),
                    IndexedQueryFunction(userId, contactDao, 0)
                ).distinctUntilChanged()
                // Only this wrapped flow is emitted below, not the raw query flow.
                val mappedFlow = IndexedMapFlow(flow, 8)

                // Clearing the fields keeps the suspended lambda from holding the collector and
                // database reachable; the locals collectorValue and databaseValue are still used
                // below.
                this.collector = nullOutSpilledVariable(collectorValue)
                this.database = nullOutSpilledVariable(databaseValue)

                // The label must be set before emitAll starts, so that if it suspends, the later
                // resume through invokeSuspend lands in branch 1 instead of rerunning the setup.
                label = 1
                // emitAll suspends, so it is started with this lambda as its continuation
                val emitMapped: suspend FlowCollector<Any?>.() -> Unit = { emitAll(mappedFlow) }
                // COROUTINE_SUSPENDED means emitAll is still collecting and will resume this
                // lambda later; any other return means it finished without suspending, and control
                // falls through to return Unit. The !! throws if collector was never set by
                // invoke.
                if (emitMapped.startCoroutineUninterceptedOrReturn(collectorValue!!, this as Continuation<Unit>) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                // On resume after emitAll, a failure from the mapped flow or the collector is
                // rethrown here; success needs no further work.
                result.throwOnFailure()
            }
            else -> {
                // Any label other than 0 or 1 means invokeSuspend was resumed without going
                // through invoke.
                CoroutineErrors.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Both normal paths end here, completing the lambda for this upstream value once the
        // mapped flow has been fully emitted.
        return Unit
    }
}
