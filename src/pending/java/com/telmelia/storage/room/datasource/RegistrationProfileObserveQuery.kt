/*
 * Takes a collector and an OpenPhoneDatabase and forwards every element of a query flow on the
 * registration_profile table to that collector. invoke builds a new instance that holds both
 * arguments and starts it. invokeSuspend then runs a two-state machine keyed by label. In state 0
 * it picks the DAO, builds the flow from that DAO's db, drops consecutive duplicates, wraps the
 * result in IndexedFlow2 and hands it to emitAll. State 1 is reached only when that emission
 * suspended and was later resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.CallFiltersDao
import com.telmelia.storage.room.dao.ConversationFiltersDao
import com.telmelia.storage.room.dao.PhoneNumberDao
import com.telmelia.storage.room.dao.PhoneNumberPresenceDao
import com.telmelia.storage.room.dao.ReactionDao
import com.telmelia.storage.room.dao.RecentContactDao
import com.telmelia.storage.room.dao.RegistrationProfileDao
import com.telmelia.storage.room.dao.ScheduledMessageDao
import com.telmelia.storage.room.dao.TemplateDao
import com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao
import com.telmelia.storage.room.dao.TransactionProcessorDao
import unnamed.ActivityAuthorDao
import unnamed.ActivityCommentsDao
import unnamed.ActivityDao
import unnamed.AttachmentDao
import unnamed.CallDao
import unnamed.CallLabelDao
import unnamed.ComposerDao
import unnamed.ContactDao
import unnamed.ContactGroupDao
import unnamed.ConversationDao
import unnamed.GroupDao
import unnamed.IndexedFlow2
import unnamed.IntegrationDao
import unnamed.LabelDao
import unnamed.MemberDao
import unnamed.MessageDao
import unnamed.NotificationSettingsDao
import unnamed.OrganizationDao
import unnamed.ParticipantDao
import unnamed.QueryLambda
import unnamed.RoomFlowBuilder
import unnamed.ScheduleDao
import unnamed.SettingsDao
import unnamed.SnippetDao
import unnamed.SyncStateDao
import unnamed.TagDao
import unnamed.UserDao
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

/**
 * Resolves the [RegistrationProfileDao] of the received [OpenPhoneDatabase] and emits the
 * distinct results of its query on the `registration_profile` table to the collector.
 */
class RegistrationProfileObserveQuery(
    completion: Continuation<Any?>?,
    val databaseProvider: DatabaseProvider
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Holds the state of invokeSuspend: 0 before the flow is started and 1 after emitAll has been
     * launched. Any other value reaches the error branch.
     */
    var label = 0
    /**
     * Set by invoke before invokeSuspend runs, then read back as the FlowCollector that receives
     * emitAll.
     */
    var collector: Any? = null
    /**
     * Set by invoke and cast to OpenPhoneDatabase in state 0, so a value of any other type fails
     * there with a ClassCastException.
     */
    var database: Any? = null

    /**
     * Leaves the receiving instance untouched and creates a new one with the same
     * databaseProvider, so separate calls keep their own label and arguments. It returns whatever
     * the first invokeSuspend step returns, either COROUTINE_SUSPENDED or Unit.
     */
    override fun invoke(collector: Any?, database: Any?, completion: Any?): Any? {
        val obj = RegistrationProfileObserveQuery(completion as Continuation<Any?>, databaseProvider)
        obj.collector = collector
        obj.database = database
        return obj.invokeSuspend(Result.success<Any?>(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val collector = this.collector as FlowCollector<Any?>
        when (label) {
            0 -> {
                // Rethrows the failure if the coroutine was started with one; invoke always passes
                // Result.success(Unit), so this passes.
                result.getOrThrow()
                val database = this.database as OpenPhoneDatabase
                // daoClass is always RegistrationProfileDao::class, so the match takes the
                // registrationProfileDao() branch. Each branch casts its DAO to
                // RegistrationProfileDao, which gives typedDao a single type.
                val typedDao = when (val daoClass = RegistrationProfileDao::class) {
                    ActivityDao::class -> database.activityDao() as RegistrationProfileDao
                    ActivityAuthorDao::class -> database.activityAuthorDao() as RegistrationProfileDao
                    ActivityCommentsDao::class -> database.activityCommentsDao() as RegistrationProfileDao
                    AttachmentDao::class -> database.attachmentDao() as RegistrationProfileDao
                    BlockedNumberDao::class -> database.blockedNumberDao() as RegistrationProfileDao
                    CallDao::class -> database.callDao() as RegistrationProfileDao
                    CallLabelDao::class -> database.callLabelDao() as RegistrationProfileDao
                    ComposerDao::class -> database.composerDao() as RegistrationProfileDao
                    CallFiltersDao::class -> database.callFiltersDao() as RegistrationProfileDao
                    ContactDao::class -> database.contactDao() as RegistrationProfileDao
                    ConversationFiltersDao::class -> database.conversationFiltersDao() as RegistrationProfileDao
                    PhoneNumberDao::class -> database.phoneNumberDao() as RegistrationProfileDao
                    ContactGroupDao::class -> database.contactGroupDao() as RegistrationProfileDao
                    ConversationDao::class -> database.conversationDao() as RegistrationProfileDao
                    IntegrationDao::class -> database.integrationDao() as RegistrationProfileDao
                    LabelDao::class -> database.labelDao() as RegistrationProfileDao
                    PhoneNumberPresenceDao::class -> database.phoneNumberPresenceDao() as RegistrationProfileDao
                    MemberDao::class -> database.memberDao() as RegistrationProfileDao
                    ReactionDao::class -> database.reactionDao() as RegistrationProfileDao
                    MessageDao::class -> database.messageDao() as RegistrationProfileDao
                    RecentContactDao::class -> database.recentContactDao() as RegistrationProfileDao
                    NotificationSettingsDao::class -> database.notificationSettingsDao() as RegistrationProfileDao
                    ParticipantDao::class -> database.participantDao() as RegistrationProfileDao
                    RegistrationProfileDao::class -> database.registrationProfileDao() as RegistrationProfileDao
                    ScheduledMessageDao::class -> database.scheduledMessageDao() as RegistrationProfileDao
                    ScheduleDao::class -> database.scheduleDao() as RegistrationProfileDao
                    SnippetDao::class -> database.snippetDao() as RegistrationProfileDao
                    SyncStateDao::class -> database.syncStateDao() as RegistrationProfileDao
                    TagDao::class -> database.tagDao() as RegistrationProfileDao
                    TemplateDao::class -> database.templateDao() as RegistrationProfileDao
                    TollFreeNumberRegistrationDao::class -> database.tollFreeNumberRegistrationDao() as RegistrationProfileDao
                    UserDao::class -> database.userDao() as RegistrationProfileDao
                    TransactionProcessorDao::class -> database.transactionProcessorDao() as RegistrationProfileDao
                    SettingsDao::class -> database.settingsDao() as RegistrationProfileDao
                    GroupDao::class -> database.groupDao() as RegistrationProfileDao
                    OrganizationDao::class -> database.organizationDao() as RegistrationProfileDao
                    else -> {
                        // Reached only for a class missing from the list above, and the message
                        // names that class.
                        throw IllegalArgumentException("Not implemented dao mapping for $daoClass")
                    }
                }
                // Builds the flow on the DAO's database, with registration_profile as the only
                // table and QueryLambda(21) as the query. distinctUntilChanged drops any element
                // equal to the one before it, so two equal results in a row, for example [A] then
                // [A], reach the collector only once.
                val flow = RoomFlowBuilder.createFlow(
                    typedDao.db,
                    false,
                    arrayOf("registration_profile"),
                    QueryLambda(21)
                ).distinctUntilChanged()
                // Wraps the distinct flow in IndexedFlow2 with 28, and the collector receives this
                // wrapper rather than the plain query flow.
                val mappedFlow = IndexedFlow2(flow, 28)
                // Set before emitAll starts, because if it suspends, the next invokeSuspend call
                // must land in state 1 instead of building the flow again.
                label = 1
                // Runs emitAll with this lambda as its continuation, resuming here with label 1.
                val emitAllBlock: suspend FlowCollector<Any?>.() -> Unit = { emitAll(mappedFlow) }
                // COROUTINE_SUSPENDED is passed up unchanged. Any other return means emitAll
                // finished at once, and control falls through to return Unit.
                if (emitAllBlock.startCoroutineUninterceptedOrReturn(collector, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Reached after emitAll suspended: a failure from the flow or the collector is
            // rethrown here, otherwise the lambda completes with Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
