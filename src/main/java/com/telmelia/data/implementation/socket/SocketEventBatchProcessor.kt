package com.telmelia.data.implementation.socket

import com.telmelia.featureflag.FeatureStatusProvider
import com.telmelia.common.coroutine.QueueProcessor
import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.storage.room.datasource.ApiLocalDataSourceImpl
import com.telmelia.storage.room.datasource.BillingLocalDataSourceImpl
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import com.telmelia.storage.room.datasource.ContactLocalDataSourceImpl
import com.telmelia.storage.room.datasource.CallLocalDataSourceImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.AccountLocalDataSource
import unnamed.ServiceContext
import kotlinx.coroutines.flow.filterIsInstance
import unnamed.AppLogger
import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.SocketEventHandler
import unnamed.SupervisorCoroutineScope
import unnamed.TransactionQueryExecutor
import unnamed.mapToRecordingEntity

/**
 * Turns socket events into handlers and runs them one at a time from a single shared queue, so
 * handlers from every event kind run in the order they were queued.
 */
@Suppress("TooManyFunctions")
class SocketEventBatchProcessor(
    val scope: SupervisorCoroutineScope,
    val coroutineHelper: QueueProcessor,
    val eventSource: TransactionQueryExecutor,
    val eventRepository: FeatureStatusProvider,
    val contactRepository: AccountLocalDataSource,
    val conversationRepository: CommunicationLocalDataSourceImpl,
    val callRepository: ContactLocalDataSourceImpl,
    val registrationProfileSource: ApiLocalDataSourceImpl,
    val userPreferences: BillingLocalDataSourceImpl,
    val roomDataSource: CallLocalDataSourceImpl,
    val repository: VoiceRepositoryImpl,
) {
    /**
     * Handlers waiting to run. The update call does an atomic read-modify-write, so collectors
     * calling addHandler at the same time do not lose entries.
     */
    val pendingHandlers = MutableStateFlow<List<SocketEventHandler>>(emptyList())
    /**
     * Jobs started by processEvents, kept so that a later call can cancel them.
     */
    val activeJobs = mutableListOf<Job>()

    /**
     * The index given to each handler selects its branch inside that handler and must stay paired
     * with the event type matched here.
     */
    fun routeConversationEvent(event: SocketEvent.Account) = when (event) {
        is SocketEvent.Account.UserUpdate -> addHandler(AccountSocketEventTask(event, this, 0))

        is SocketEvent.Account.MemberUpdate -> addHandler(AccountSocketEventTask(event, this, 1))

        is SocketEvent.Account.MemberDelete -> addHandler(AccountSocketEventTask(this, event, 2))

        is SocketEvent.Account.PresenceUpdate -> addHandler(AccountSocketEventTask(this, event, 3))

        is SocketEvent.Account.PhoneNumberUpdate -> addHandler(AccountSocketEventTask(this, event, 4))

        is SocketEvent.Account.PhoneNumberDelete -> addHandler(AccountSocketEventTask(this, event, 5))

        is SocketEvent.Account.AlertUpdate -> addHandler(AccountSocketEventTask(this, event, 6))

        is SocketEvent.Account.BlocklistUpdate -> addHandler(AccountSocketEventTask(this, event, 7))

        is SocketEvent.Account.BlocklistDelete -> addHandler(AccountSocketEventTask(this, event, 8))
    }

    fun routeMessageEvent(event: SocketEvent.Api) = when (event) {
        is SocketEvent.Api.RegistrationProfileUpdate -> addHandler(
            SocketEventUpdateHandler(this, event, 0)
        )

        is SocketEvent.Api.RegistrationProfileDelete -> addHandler(
            RegistrationProfileDeleteHandler(this)
        )
    }

    fun routeContactEvent(event: SocketEvent.Communication) = when (event) {
        is SocketEvent.Communication.ActivityUpdate -> addHandler(
            CommunicationSocketEventHandler(this, event, 7)
        )

        is SocketEvent.Communication.ConversationUpdate -> addHandler(
            CommunicationSocketEventHandler(this, event, 8)
        )

        is SocketEvent.Communication.SnippetUpdate -> addHandler(
            CommunicationSocketEventHandler(this, event, 9)
        )

        is SocketEvent.Communication.SnippetDelete -> addHandler(
            CommunicationSocketEventHandler(this, event, 10)
        )

        is SocketEvent.Communication.ReactionUpdate -> addHandler(
            CommunicationSocketEventHandler(event, this)
        )

        is SocketEvent.Communication.ReactionDelete -> addHandler(
            CommunicationSocketEventHandler(this, event, 12)
        )

        is SocketEvent.Communication.ActivityCommentUpdate -> addHandler(
            CommunicationSocketEventHandler(this, event, 13)
        )

        is SocketEvent.Communication.ActivityCommentDelete -> addHandler(
            CommunicationSocketEventHandler(this, event, 14)
        )

        is SocketEvent.Communication.ScheduledMessageUpdate -> addHandler(
            CommunicationSocketEventHandler(this, event, 15)
        )

        is SocketEvent.Communication.ScheduledMessageDelete -> addHandler(
            CommunicationSocketEventHandler(this, event, 0)
        )

        is SocketEvent.Communication.ConversationParticipantStatus -> addHandler(
            CommunicationSocketEventHandler(this, event, 1)
        )

        is SocketEvent.Communication.LabelUpdate -> addHandler(
            CommunicationSocketEventHandler(this, event, 2)
        )

        is SocketEvent.Communication.LabelDelete -> addHandler(
            CommunicationSocketEventHandler(this, event, 3)
        )

        is SocketEvent.Communication.ActivityLabelUpdate -> addHandler(
            CommunicationSocketEventHandler(this, event, 4)
        )

        is SocketEvent.Communication.ConversationAgentHandoff -> addHandler(
            CommunicationSocketEventHandler(this, event, 5)
        )

        is SocketEvent.Communication.ConversationAgentEnabled -> addHandler(
            CommunicationSocketEventHandler(this, event, 6)
        )
    }

    fun routeSocketEvent(event: SocketEvent.Contact) = when (event) {
        is SocketEvent.Contact.ContactUpdate -> addHandler(
            ContactUpdateHandler(event, this)
        )

        is SocketEvent.Contact.ContactDelete -> addHandler(
            ContactTemplateHandler(this, event, 0)
        )

        is SocketEvent.Contact.ContactNoteReaction -> addHandler(ContactNoteReactionHandler)

        is SocketEvent.Contact.TemplateUpdate -> addHandler(
            ContactTemplateHandler(this, event, 1)
        )

        is SocketEvent.Contact.TemplateDelete -> addHandler(
            ContactTemplateHandler(this, event, 2)
        )

        is SocketEvent.Contact.ContactSettingsUpdate -> addHandler(
            ContactTemplateHandler(this, event, 3)
        )
    }

    /**
     * Deleted and error suggestion events queue no handler and are only logged.
     */
    fun processContactSuggestionSocketEvent(event: SocketEvent.ContactSuggestion) = when (event) {
        is SocketEvent.ContactSuggestion.ContactSuggestionCreated -> addHandler(
            ContactSuggestionSocketHandler(this, event, index = 0)
        )

        is SocketEvent.ContactSuggestion.ContactSuggestionUpdated -> addHandler(
            ContactSuggestionSocketHandler(this, event, index = 1)
        )

        is SocketEvent.ContactSuggestion.ContactSuggestionDeleted, is SocketEvent.ContactSuggestion.ContactSuggestionUpdatedError -> {
            AppLogger.logInfo(
                message = "SocketEventBatchProcessor -> Ignored deleted/error contact " +
                    "suggestion socket event",
            )
        }
    }

    fun processVoiceSocketEvent(event: SocketEvent.Voice) = when (event) {
        is SocketEvent.Voice.CallRoomUpdate -> addHandler(VoiceSocketHandler(this, event, index = 0))

        is SocketEvent.Voice.RecordingUpdate -> addHandler(VoiceSocketHandler(this, event, index = 1))
    }

    /**
     * Both writes run in sequence in the caller's coroutine. If the room update throws, the
     * participant's recording state is not written.
     */
    suspend fun handleRecordingUpdate(accountId: ServiceContext, recordingUpdate: SocketEvent.Voice.RecordingUpdate) {
        roomDataSource.updateHasReceivedRecordingSocketMessage(accountId, callId = recordingUpdate.roomId)

        roomDataSource.updateParticipantRecording(
            accountId,
            participantId = recordingUpdate.participantId,
            recording = recordingUpdate.recording.mapToRecordingEntity(),
        )
    }

    fun addHandler(handler: SocketEventHandler) {
        // Appends to the end, keeping arrival order for the runner loop.
        pendingHandlers.update { it + handler }
    }

    /** Starts collecting socket events and running the queued handlers. */
    fun processEvents(accountId: ServiceContext) {
        // Cancels the collectors and runner from any earlier call first. Otherwise each event
        // would be routed once per earlier call, and two runner loops could take the same batch.
        activeJobs.forEach { it.cancel() }
        activeJobs.clear()
        val events = coroutineHelper.events
        // Each collector takes the events of its kind and routes them; a failure in a route is
        // logged and skips only that event.
        activeJobs.add(
            events.filterIsInstance<SocketEvent.Account>().onEach { routeBlocklistAction(it) }.launchIn(scope)
        )
        activeJobs.add(
            events.filterIsInstance<SocketEvent.Api>().onEach { routeMessageEventSafely(it, this) }.launchIn(scope)
        )
        activeJobs.add(
            events.filterIsInstance<SocketEvent.Communication>().onEach { routeContactEventSafely(it, this) }.launchIn(scope)
        )
        activeJobs.add(
            events.filterIsInstance<SocketEvent.ContactSuggestion>().onEach {
                routeContactSuggestionEventSafely(it, this)
            }.launchIn(scope)
        )
        activeJobs.add(
            events.filterIsInstance<SocketEvent.Voice>().onEach { routeVoiceEventSafely(it, this) }.launchIn(scope)
        )
        activeJobs.add(
            events.filterIsInstance<SocketEvent.Contact>().onEach { routeSocketEventSafely(it, this) }.launchIn(scope)
        )
        activeJobs.add(
            events.filterIsInstance<SocketEvent.Billing.SubscriptionUpdate>().onEach { routeSubscriptionUpdateSafely(it, this) }.launchIn(scope)
        )
        activeJobs.add(
            scope.launch {
                // Each pass waits the batch interval, takes the queued handlers and runs them in one transaction.
                BatchProcessingLoop(this@SocketEventBatchProcessor).run()
            }
        )
    }

}
