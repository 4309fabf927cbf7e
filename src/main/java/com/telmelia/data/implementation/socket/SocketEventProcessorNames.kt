/*
 * Each function turns one communication socket event into a call of its action or handler: it
 * builds the object from this batch processor and the event, then invokes it once with the
 * ServiceContext found in the current coroutine context, returning what that invocation returns.
 * The functions keep no state of their own; anything they read or write goes through the processor
 * passed in. Constructor order differs between the classes, processor first for some and event
 * first for others, so a new entry must follow the target class's own signature. Run in a
 * coroutine whose context carries no ServiceContext, each builds its action and then fails with
 * IllegalStateException from actionContext before the action runs.
 */
package com.telmelia.data.implementation.socket

import com.telmelia.logging.context.serviceContextOf
import com.telmelia.network.api.model.socket.SocketEvent
import com.telmelia.storage.room.datasource.CallLocalDataSourceImpl
import kotlinx.coroutines.currentCoroutineContext
import unnamed.ServiceContext

/**
 * The context of the action the work runs in: Performance.trackAction installs it in the
 * coroutine context before it runs the tracked block.
 */
private suspend fun actionContext(): ServiceContext =
    checkNotNull(serviceContextOf(currentCoroutineContext())) { "No ServiceContext in the coroutine context" }

// Each communication event's work, run by CommunicationSocketEventHandler under its tracked action.

internal suspend fun SocketEventBatchProcessor.processScheduledMessageDelete(socketEvent: SocketEvent) =
    ScheduledMessageDeleteAction(this, socketEvent)(actionContext())

internal suspend fun SocketEventBatchProcessor.processConversationParticipantStatus(socketEvent: SocketEvent) =
    ConversationParticipantStatusUpdateAction(this, socketEvent)(actionContext())

internal suspend fun SocketEventBatchProcessor.processLabelUpdate(socketEvent: SocketEvent) =
    LabelUpdateAction(this, socketEvent)(actionContext())

internal suspend fun SocketEventBatchProcessor.processLabelDelete(socketEvent: SocketEvent) =
    LabelDeleteAction(this, socketEvent)(actionContext())

/**
 * From here on the constructors take the event first and the processor second, except
 * processActivityUpdate below.
 */
internal suspend fun SocketEventBatchProcessor.processActivityLabelUpdate(socketEvent: SocketEvent) =
    ActivityCallLabelsInsertAction(socketEvent, this)(actionContext())

internal suspend fun SocketEventBatchProcessor.processConversationAgentHandoff(socketEvent: SocketEvent) =
    ConversationAgentHandoffInsertAction(socketEvent, this)(actionContext())

internal suspend fun SocketEventBatchProcessor.processConversationAgentEnabled(socketEvent: SocketEvent) =
    ConversationAgentEnabledInsertAction(socketEvent, this)(actionContext())

internal suspend fun SocketEventBatchProcessor.processActivityUpdate(socketEvent: SocketEvent) =
    CommunicationActivitySaveAction(this, socketEvent)(actionContext())

internal suspend fun SocketEventBatchProcessor.processConversationUpdate(socketEvent: SocketEvent) =
    ConversationInsertAction(socketEvent, this)(actionContext())

internal suspend fun SocketEventBatchProcessor.processCannedMessage(socketEvent: SocketEvent) =
    SnippetUpdateInsertAction(socketEvent, this)(actionContext())

internal suspend fun SocketEventBatchProcessor.processSnippetUpdateDelete(socketEvent: SocketEvent) =
    SnippetDeleteAction(socketEvent, this)(actionContext())

/**
 * The reaction and comment events go to handler classes, invoked the same way as the actions
 * above.
 */
internal suspend fun SocketEventBatchProcessor.processReactionUpdate(socketEvent: SocketEvent) =
    ReactionUpdateHandler(socketEvent, this)(actionContext())

internal suspend fun SocketEventBatchProcessor.processReactionDelete(socketEvent: SocketEvent) =
    ReactionDeleteHandler(socketEvent, this)(actionContext())

internal suspend fun SocketEventBatchProcessor.processActivityCommentUpdate(socketEvent: SocketEvent) =
    ActivityCommentUpdateHandler(socketEvent, this)(actionContext())

internal suspend fun SocketEventBatchProcessor.processActivityCommentDelete(socketEvent: SocketEvent) =
    ActivityCommentDeleteHandler(socketEvent, this)(actionContext())

/**
 * Scheduled message updates go to a handler while their deletes, in processScheduledMessageDelete,
 * go to an action; both receive the same context.
 */
internal suspend fun SocketEventBatchProcessor.processScheduledMessageUpdate(socketEvent: SocketEvent) =
    ScheduledMessageUpdateHandler(socketEvent, this)(actionContext())

/** Marks the stored call of room [roomId] as having received a recording socket message. */
internal suspend fun CallLocalDataSourceImpl.updateHasReceivedRecordingSocketMessage(parentContext: ServiceContext, roomId: String) =
    updateHasReceivedRecordingSocketMessage(parentContext, callId = roomId)
