/*
 * Turns incoming socket events into queued handlers and runs them one at a time. processEvents
 * starts one collector per event kind on coroutineHelper.events. Each collector hands its event to
 * a route function, which wraps the event in a SocketEventHandler and appends it to the shared
 * pendingHandlers flow through addHandler. A separate loop in the same scope waits for that list
 * to become non-empty, removes the handlers it took and invokes them in turn. Handlers are built
 * with a reference to this processor, which gives them the repositories and data sources stored
 * here. Handlers added before processEvents is called stay queued until its loop starts.
 */
package com.telmelia.data.implementation.socket

import com.telmelia.common.coroutine.QueueProcessor
import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.storage.room.datasource.ApiLocalDataSourceImpl
import com.telmelia.storage.room.datasource.CallLocalDataSourceImpl
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.AccountDataSource
import unnamed.AccountId
import unnamed.ActivityStorage
import kotlinx.coroutines.flow.filterIsInstance
import unnamed.EventStorage2
import unnamed.Logger
import unnamed.PresenceBadge
import com.telmelia.network.api.model.socket.SocketEvent.Voice.RecordingUpdate as RecordingUpdate
import com.telmelia.featureflag.FeatureStatusProvider as ResourceProvider
import unnamed.SocketCallEvent
import unnamed.SocketContactEvent
import com.telmelia.network.api.model.socket.SocketEvent.Communication as SocketEvent
import unnamed.SocketEventHandler
import unnamed.SocketPresenceEvent
import unnamed.SocketScheduledMessageUpdate
import unnamed.SocketSyncEvent
import unnamed.SocketSyncEventAlt
import unnamed.SocketTypingEvent
import unnamed.SocketVoiceEvent
import unnamed.SupervisorCoroutineScope
import unnamed.TransactionQueryExecutor
import unnamed.UserPreferences
import com.telmelia.network.api.model.socket.SocketEvent.Billing.SubscriptionUpdate
import com.telmelia.network.api.model.socket.SocketEvent.Account.UserUpdate as UserUpdate
import com.telmelia.network.api.model.socket.SocketEvent.Account.MemberUpdate as MemberUpdate
import unnamed.MemberDelete
import unnamed.PayloadSerializerC
import com.telmelia.network.api.model.socket.SocketEvent.Account.PhoneNumberUpdate as PhoneNumberUpdate
import com.telmelia.network.api.model.socket.SocketEvent.Account.PhoneNumberDelete as PhoneNumberDelete2
import com.telmelia.network.api.model.socket.SocketEvent.Account.AlertUpdate as AlertUpdate
import com.telmelia.network.api.model.socket.SocketEvent.Account.BlocklistUpdate as BlocklistUpdate
import com.telmelia.network.api.model.socket.SocketEvent.Account.BlocklistDelete as BlocklistDelete
import com.telmelia.network.api.model.socket.SocketEvent.Api.RegistrationProfileUpdate as RegistrationProfileUpdate2
import com.telmelia.network.api.model.socket.SocketEvent.Api.RegistrationProfileDelete as RegistrationProfileDelete2
import com.telmelia.network.api.model.socket.SocketEvent.Communication.SnippetUpdate as SnippetUpdate
import com.telmelia.network.api.model.socket.SocketEvent.Communication.SnippetDelete as SnippetDelete
import com.telmelia.network.api.model.socket.SocketEvent.Communication.ReactionUpdate as ReactionUpdate
import unnamed.ContactNoteDelete
import com.telmelia.network.api.model.socket.SocketEvent.Communication.ActivityCommentUpdate as ActivityCommentUpdate
import com.telmelia.network.api.model.socket.SocketEvent.Communication.ActivityCommentDelete as ActivityCommentDelete
import com.telmelia.network.api.model.socket.SocketEvent.Communication.ScheduledMessageDelete as ScheduledMessageDelete
import com.telmelia.network.api.model.socket.SocketEvent.Communication.ConversationParticipantStatus as ConversationParticipantStatus
import com.telmelia.network.api.model.socket.SocketEvent.Communication.LabelUpdate as LabelUpdate
import com.telmelia.network.api.model.socket.SocketEvent.Communication.LabelDelete as LabelDelete
import unnamed.ConversationAgentDisabled
import unnamed.ConversationAgentHandoffEvent
import com.telmelia.network.api.model.socket.SocketEvent.Communication.ConversationAgentEnabled as ConversationAgentEnabled
import com.telmelia.network.api.model.socket.SocketEvent.Contact.ContactUpdate as ContactData
import unnamed.ContactDeleteEvent
import unnamed.ContactSettingsEvent
import unnamed.ContactSettingsUpdate
import unnamed.ContactSignalEvent
import com.telmelia.network.api.model.socket.SocketEvent.ContactSuggestion.ContactSuggestionCreated as ContactSuggestionCreated
import com.telmelia.network.api.model.socket.SocketEvent.ContactSuggestion.ContactSuggestionUpdated as ContactSuggestionUpdated
import unnamed.ContactSuggestionDeleted
import unnamed.ContactSuggestionError
import com.telmelia.network.api.model.socket.SocketEvent.Voice.CallRoomUpdate as CallRoomUpdate
import unnamed.ContactUpdateEvent

@Suppress("TooManyFunctions")
class SocketEventBatchProcessor(
    val scope: SupervisorCoroutineScope,
    val coroutineHelper: QueueProcessor,
    val eventSource: TransactionQueryExecutor,
    val eventRepository: ResourceProvider,
    val contactRepository: AccountDataSource,
    val conversationRepository: ActivityStorage,
    val callRepository: EventStorage2,
    val registrationProfileSource: ApiLocalDataSourceImpl,
    val userPreferences: UserPreferences,
    val roomDataSource: CallLocalDataSourceImpl,
    val repository: VoiceRepositoryImpl,
) {
    /**
     * The queue is an immutable list held in a StateFlow, so appends and removals go through
     * update, and the run loop can suspend on first until the list is non-empty. It is not cleared
     * when processEvents restarts, so handlers queued before a restart still run afterwards.
     */
    val pendingHandlers = MutableStateFlow<List<SocketEventHandler>>(emptyList())
    /**
     * Holds the collector jobs and the run loop from the last processEvents call, so the next call
     * can cancel them before it starts new ones.
     */
    val activeJobs = mutableListOf<Job>()

    /**
     * Maps each subtype to AccountSocketEventTask with its own number, from 0 for UserUpdate to 8
     * for BlocklistDelete. The when is the function's value and has no else branch, so it must
     * cover every subtype, and a new subtype will not build until it is routed here.
     */
    fun routeConversationEvent(event: SocketCallEvent) = when (event) {
        is UserUpdate -> addHandler(AccountSocketEventTask(event, this, 0))

        is MemberUpdate -> addHandler(AccountSocketEventTask(event, this, 1))

        is MemberDelete -> addHandler(AccountSocketEventTask(this, event, 2))

        is PayloadSerializerC -> addHandler(AccountSocketEventTask(this, event, 3))

        is PhoneNumberUpdate -> addHandler(AccountSocketEventTask(this, event, 4))

        is PhoneNumberDelete2 -> addHandler(AccountSocketEventTask(this, event, 5))

        is AlertUpdate -> addHandler(AccountSocketEventTask(this, event, 6))

        is BlocklistUpdate -> addHandler(AccountSocketEventTask(this, event, 7))

        is BlocklistDelete -> addHandler(AccountSocketEventTask(this, event, 8))
    }

    /**
     * RegistrationProfileUpdate2 is queued with its event and the number 0.
     * RegistrationProfileDelete2 queues a handler built from the processor alone, without the
     * event.
     */
    fun routeMessageEvent(event: SocketTypingEvent) = when (event) {
        is RegistrationProfileUpdate2 -> addHandler(
            SocketEventUpdateHandler(this, event, 0)
        )

        is RegistrationProfileDelete2 -> addHandler(
            RegistrationProfileDeleteHandler(this)
        )
    }

    /**
     * Every case here shares CommunicationSocketEventHandler, each with a distinct number: 7 to 10
     * and 12 to 15 before ScheduledMessageDelete, and 0 to 6 from it onward. ReactionUpdate alone
     * uses the constructor that takes the event first and has no number.
     */
    fun routeContactEvent(event: SocketEvent) = when (event) {
        is SocketSyncEvent -> addHandler(
            CommunicationSocketEventHandler(this, event, 7)
        )

        is SocketSyncEventAlt -> addHandler(
            CommunicationSocketEventHandler(this, event, 8)
        )

        is SnippetUpdate -> addHandler(
            CommunicationSocketEventHandler(this, event, 9)
        )

        is SnippetDelete -> addHandler(
            CommunicationSocketEventHandler(this, event, 10)
        )

        is ReactionUpdate -> addHandler(
            CommunicationSocketEventHandler(event, this)
        )

        is ContactNoteDelete -> addHandler(
            CommunicationSocketEventHandler(this, event, 12)
        )

        is ActivityCommentUpdate -> addHandler(
            CommunicationSocketEventHandler(this, event, 13)
        )

        is ActivityCommentDelete -> addHandler(
            CommunicationSocketEventHandler(this, event, 14)
        )

        is SocketScheduledMessageUpdate -> addHandler(
            CommunicationSocketEventHandler(this, event, 15)
        )

        is ScheduledMessageDelete -> addHandler(
            CommunicationSocketEventHandler(this, event, 0)
        )

        is ConversationParticipantStatus -> addHandler(
            CommunicationSocketEventHandler(this, event, 1)
        )

        is LabelUpdate -> addHandler(
            CommunicationSocketEventHandler(this, event, 2)
        )

        is LabelDelete -> addHandler(
            CommunicationSocketEventHandler(this, event, 3)
        )

        is ConversationAgentDisabled -> addHandler(
            CommunicationSocketEventHandler(this, event, 4)
        )

        is ConversationAgentHandoffEvent -> addHandler(
            CommunicationSocketEventHandler(this, event, 5)
        )

        is ConversationAgentEnabled -> addHandler(
            CommunicationSocketEventHandler(this, event, 6)
        )
    }

    /**
     * ContactTemplateHandler gets 0 to 3 in the order of its cases here. ContactSignalEvent passes
     * ContactNoteReactionHandler as a value rather than constructing one, so every such event
     * enqueues the same instance.
     */
    fun routeSocketEvent(event: SocketContactEvent) = when (event) {
        is ContactData -> addHandler(
            ContactUpdateHandler(event, this)
        )

        is ContactUpdateEvent -> addHandler(
            ContactTemplateHandler(this, event, 0)
        )

        is ContactSignalEvent -> addHandler(ContactNoteReactionHandler)

        is ContactDeleteEvent -> addHandler(
            ContactTemplateHandler(this, event, 1)
        )

        is ContactSettingsUpdate -> addHandler(
            ContactTemplateHandler(this, event, 2)
        )

        is ContactSettingsEvent -> addHandler(
            ContactTemplateHandler(this, event, 3)
        )
    }

    /**
     * Only created and updated suggestions reach the queue. Deleted and error events are logged
     * and dropped.
     */
    fun processContactSuggestionSocketEvent(event: SocketPresenceEvent) = when (event) {
        is ContactSuggestionCreated -> addHandler(
            ContactSuggestionSocketHandler(this, event, index = 0)
        )

        is ContactSuggestionUpdated -> addHandler(
            ContactSuggestionSocketHandler(this, event, index = 1)
        )

        is ContactSuggestionDeleted, is ContactSuggestionError -> {
            Logger.logInfoWithDefaults(
                message = "SocketEventBatchProcessor -> Ignored deleted/error contact " +
                    "suggestion socket event",
            )
        }
    }

    /**
     * The indexes 0 and 1 select VoiceSocketHandler's two branches.
     */
    fun processVoiceSocketEvent(event: SocketVoiceEvent) = when (event) {
        is CallRoomUpdate -> addHandler(VoiceSocketHandler(this, event, index = 0))

        is RecordingUpdate -> addHandler(VoiceSocketHandler(this, event, index = 1))
    }

    /**
     * Writes a recording update in two awaited calls in this order. First the room is marked by
     * roomId as having received a recording socket message. Then the participant's recording is
     * set through PresenceBadge.mapRecording. If the second call throws, the room mark is already
     * written.
     */
    suspend fun handleRecordingUpdate(accountId: AccountId, recordingUpdate: RecordingUpdate) {
        roomDataSource.updateHasReceivedRecordingSocketMessage(accountId, roomId = recordingUpdate.roomId)

        roomDataSource.updateParticipantRecording(
            accountId,
            participantId = recordingUpdate.participantId,
            recording = PresenceBadge.mapRecording(recordingUpdate.recording),
        )
    }

    /**
     * MutableStateFlow.update retries its lambda until the compare-and-set succeeds, so concurrent
     * appends from several collectors keep every handler. Queue order is the order in which those
     * updates land.
     */
    fun addHandler(handler: SocketEventHandler) {
        pendingHandlers.update { it + handler }
    }

    /** Starts collecting socket events and running the queued handlers. */
    fun processEvents(accountId: AccountId) {
        // Cancels the earlier call's collectors and loop first, so that a second call does not
        // route each event twice or run two loops over one queue.
        activeJobs.forEach { it.cancel() }
        activeJobs.clear()
        // Each collector below filters this same flow by type and runs as its own coroutine in
        // scope, so events of different kinds are routed independently.
        val events = coroutineHelper.events
        // Each collector takes the events of its kind and routes them; a failure in a route is
        // logged and skips only that event.
        activeJobs.add(
            events.filterIsInstance<SocketCallEvent>().onEach { routeBlocklistAction(it) }.launchIn(scope)
        )
        activeJobs.add(
            events.filterIsInstance<SocketTypingEvent>().onEach { routeMessageEventSafely(it, this) }.launchIn(scope)
        )
        activeJobs.add(
            events.filterIsInstance<SocketEvent>().onEach { routeContactEventSafely(it, this) }.launchIn(scope)
        )
        activeJobs.add(
            events.filterIsInstance<SocketPresenceEvent>().onEach {
                routeContactSuggestionEventSafely(it, this)
            }.launchIn(scope)
        )
        activeJobs.add(
            events.filterIsInstance<SocketVoiceEvent>().onEach { routeVoiceEventSafely(it, this) }.launchIn(scope)
        )
        activeJobs.add(
            events.filterIsInstance<SocketContactEvent>().onEach { routeSocketEventSafely(it, this) }.launchIn(scope)
        )
        activeJobs.add(
            events.filterIsInstance<SubscriptionUpdate>().onEach { routeSubscriptionUpdateSafely(it, this) }.launchIn(scope)
        )
        // The run loop is added to activeJobs like the collectors, so the next processEvents call
        // cancels it as well.
        activeJobs.add(
            scope.launch {
                // Waits for queued handlers, takes them off the queue and runs them in order.
                while (isActive) {
                    // Suspends until the queue holds at least one handler, then snapshots the
                    // whole list. For example, with A and B queued this returns [A, B] at once,
                    // and with an empty queue it waits for the next addHandler.
                    val batch = pendingHandlers.first { it.isNotEmpty() }
                    // Removing the snapshot's entries, instead of clearing the list, keeps any
                    // handler appended after first for the next round. Removal is by equality, so
                    // a newly queued handler equal to one in the batch is also removed and runs
                    // only through the batch's copy.
                    pendingHandlers.update { existingQueue ->
                        existingQueue.filterNot(batch::contains)
                    }

                    // Handlers run one after another, so a slow handler delays all later ones. An
                    // exception thrown by a handler is logged and the loop goes on with the next one.
                    batch.forEach {
                        try {
                            it.invoke()
                        } catch (e: CancellationException) {
                            // Rethrowing stops the loop at once when its job is cancelled.
                            // Otherwise the cancellation would be logged as a handler failure
                            // while the rest of the batch ran.
                            throw e
                        } catch (e: Exception) {
                            // Only the exception message is logged, and the failed handler is not
                            // queued again.
                            Logger.logInfoWithDefaults(
                                message = "SocketEventBatchProcessor -> Socket event handler failed: ${e.message}",
                            )
                        }
                    }
                }
            }
        )
    }

}
