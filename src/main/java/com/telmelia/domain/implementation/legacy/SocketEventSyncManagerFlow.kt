package com.telmelia.domain.implementation.legacy

import com.telmelia.feature.sync.SyncRemoteManager
import com.telmelia.network.api.model.socket.SocketEvent
import com.telmelia.network.ktor.socket.SocketClient
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import unnamed.AccountLocalDataSource
import unnamed.ServiceContext

/** The steps of SocketEventSyncManagerProcess's pipeline; each item is a phone number id. */

/** The hub's first filter: only the communication events pass. */
internal fun communicationEvents(hubEvents: Flow<Any?>): Flow<SocketEvent.Communication> =
    hubEvents.filterIsInstance<SocketEvent.Communication>()

/** The conversation an activity or conversation update names; the other events are dropped. */
internal fun updatedConversations(events: Flow<SocketEvent.Communication>) = events.mapNotNull {
    when (it) {
        is SocketEvent.Communication.ActivityUpdate -> it.conversation
        is SocketEvent.Communication.ConversationUpdate -> it.conversation
        else -> null
    }
}

/** The phone number each updated conversation belongs to. */
internal fun conversationPhoneNumberIds(conversations: Flow<com.telmelia.network.api.model.response.communication.ConversationResponse>): Flow<String> =
    conversations.mapNotNull { it.phoneNumberId }

/**
 * flatMapLatest's transform: while legacy conversation sync is on, the hub's triggers and the
 * socket's, debounced by [debounceMillis] (a burst syncs once, for its last number); while it is
 * off, nothing.
 */
@OptIn(FlowPreview::class)
internal fun syncTriggers(
    eventTriggers: Flow<String>,
    socketEvents: Flow<String>,
    debounceMillis: Long,
): suspend FlowCollector<String>.(Boolean) -> Unit = { enabled ->
    if (enabled) {
        emitAll(merge(eventTriggers, socketEvents).debounce(debounceMillis))
    } else {
        emitAll(emptyFlow())
    }
}

/** Each trigger syncs its phone number's conversations (the legacy conversation sync). */
internal fun syncConversations(syncManager: SyncRemoteManager): suspend (String) -> Unit = { phoneNumberId ->
    syncManager.enqueueSyncSelectedPhoneNumberConversationsWorker(phoneNumberId)
}

/**
 * The graph's socket events for the process: each time the socket opens, the selected phone
 * number (the events missed while it was closed are synced from the server).
 */
internal fun selectedPhoneNumberOnSocketOpen(socket: SocketClient, accounts: AccountLocalDataSource): Flow<String> =
    socket.connectedState.filter { it }.mapNotNull {
        accounts.observeSelectedPhoneNumber(ServiceContext(ServiceContext.Operation.DBQuery, "selectedPhoneNumber")).firstOrNull()?.id
    }
