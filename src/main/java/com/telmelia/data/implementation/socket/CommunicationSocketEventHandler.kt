package com.telmelia.data.implementation.socket

import unnamed.ServiceContext
import com.telmelia.logging.performance.Performance
import unnamed.LogConfig
import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.SocketEventHandler

// kind picks which socket event is measured and processed
class CommunicationSocketEventHandler(
    val socketEventBatchProcessor: SocketEventBatchProcessor,
    val socketEvent: SocketEvent,
    val kind: Int
) : SocketEventHandler {

    /**
     * This form takes the event first, unlike the primary constructor, and always sets kind to 11.
     * A handler built this way therefore always runs processReactionUpdate.
     */
    constructor(
        socketEvent: SocketEvent,
        socketEventBatchProcessor: SocketEventBatchProcessor
    ) : this(socketEventBatchProcessor, socketEvent, 11)

    /**
     * Each call runs exactly one processor method, on the socketEvent held by this handler. For
     * example, kind 3 runs processLabelDelete.
     */
    override suspend operator fun invoke() {
        // Every branch builds the same ServiceContext except for its name,
        // "processSocketEvent_" followed by the event type. When a kind is added or remapped, keep
        // that name matched to the action the branch runs, or the measurement is reported under
        // another event.
        when (kind) {
            0 -> {
                // The action is passed as the trackAction block rather than run before it, so the
                // work runs inside the tracked action.
                Performance.trackAction(
                    ServiceContext(
                        ServiceContext.Operation.Action,
                        "processSocketEvent_ScheduledMessageDelete",
                        null,
                        LogConfig(),
                    ),
                ) { ScheduledMessageDeleteAction(socketEventBatchProcessor, socketEvent)(it) }
            }

            1 -> {
                Performance.trackAction(
                    ServiceContext(
                        ServiceContext.Operation.Action,
                        "processSocketEvent_ConversationParticipantStatus",
                        null,
                        LogConfig(),
                    ),
                ) { ConversationParticipantStatusUpdateAction(socketEventBatchProcessor, socketEvent)(it) }
            }

            2 -> {
                Performance.trackAction(
                    ServiceContext(
                        ServiceContext.Operation.Action,
                        "processSocketEvent_LabelUpdate",
                        null,
                        LogConfig(),
                    ),
                ) { LabelUpdateAction(socketEventBatchProcessor, socketEvent)(it) }
            }

            3 -> {
                Performance.trackAction(
                    ServiceContext(
                        ServiceContext.Operation.Action,
                        "processSocketEvent_LabelDelete",
                        null,
                        LogConfig(),
                    ),
                ) { LabelDeleteAction(socketEventBatchProcessor, socketEvent)(it) }
            }

            4 -> {
                Performance.trackAction(
                    ServiceContext(
                        ServiceContext.Operation.Action,
                        "processSocketEvent_ActivityLabelUpdate",
                        null,
                        LogConfig(),
                    ),
                ) { ActivityCallLabelsInsertAction(socketEvent, socketEventBatchProcessor)(it) }
            }

            5 -> {
                Performance.trackAction(
                    ServiceContext(
                        ServiceContext.Operation.Action,
                        "processSocketEvent_ConversationAgentHandoff",
                        null,
                        LogConfig(),
                    ),
                ) { ConversationAgentHandoffInsertAction(socketEvent, socketEventBatchProcessor)(it) }
            }

            6 -> {
                Performance.trackAction(
                    ServiceContext(
                        ServiceContext.Operation.Action,
                        "processSocketEvent_ConversationAgentEnabled",
                        null,
                        LogConfig(),
                    ),
                ) { ConversationAgentEnabledInsertAction(socketEvent, socketEventBatchProcessor)(it) }
            }

            7 -> {
                Performance.trackAction(
                    ServiceContext(
                        ServiceContext.Operation.Action,
                        "processSocketEvent_ActivityUpdate",
                        null,
                        LogConfig(),
                    ),
                ) { CommunicationActivitySaveAction(socketEventBatchProcessor, socketEvent)(it) }
            }

            8 -> {
                Performance.trackAction(
                    ServiceContext(
                        ServiceContext.Operation.Action,
                        "processSocketEvent_ConversationUpdate",
                        null,
                        LogConfig(),
                    ),
                ) { ConversationInsertAction(socketEvent, socketEventBatchProcessor)(it) }
            }

            9 -> {
                Performance.trackAction(
                    ServiceContext(
                        ServiceContext.Operation.Action,
                        "processSocketEvent_CannedMessage",
                        null,
                        LogConfig(),
                    ),
                ) { SnippetUpdateInsertAction(socketEvent, socketEventBatchProcessor)(it) }
            }

            10 -> {
                Performance.trackAction(
                    ServiceContext(
                        ServiceContext.Operation.Action,
                        "processSocketEvent_SnippetUpdateDelete",
                        null,
                        LogConfig(),
                    ),
                ) { SnippetDeleteAction(socketEvent, socketEventBatchProcessor)(it) }
            }

            // This is the kind set by the two-argument constructor.
            11 -> {
                Performance.trackAction(
                    ServiceContext(
                        ServiceContext.Operation.Action,
                        "processSocketEvent_ReactionUpdate",
                        null,
                        LogConfig(),
                    ),
                ) { ReactionUpdateHandler(socketEvent, socketEventBatchProcessor)(it) }
            }

            12 -> {
                Performance.trackAction(
                    ServiceContext(
                        ServiceContext.Operation.Action,
                        "processSocketEvent_ReactionDelete",
                        null,
                        LogConfig(),
                    ),
                ) { ReactionDeleteHandler(socketEvent, socketEventBatchProcessor)(it) }
            }

            13 -> {
                Performance.trackAction(
                    ServiceContext(
                        ServiceContext.Operation.Action,
                        "processSocketEvent_ActivityCommentUpdate",
                        null,
                        LogConfig(),
                    ),
                ) { ActivityCommentUpdateHandler(socketEvent, socketEventBatchProcessor)(it) }
            }

            14 -> {
                Performance.trackAction(
                    ServiceContext(
                        ServiceContext.Operation.Action,
                        "processSocketEvent_ActivityCommentDelete",
                        null,
                        LogConfig(),
                    ),
                ) { ActivityCommentDeleteHandler(socketEvent, socketEventBatchProcessor)(it) }
            }

            else -> {
                // Kinds 0 through 14 each have their own branch. Every other value, including
                // negative numbers and anything from 15 up, lands here and runs
                // processScheduledMessageUpdate instead of being rejected. For example, kind 99
                // updates a scheduled message.
                Performance.trackAction(
                    ServiceContext(
                        ServiceContext.Operation.Action,
                        "processSocketEvent_ScheduledMessageUpdate",
                        null,
                        LogConfig(),
                    ),
                ) { ScheduledMessageUpdateHandler(socketEvent, socketEventBatchProcessor)(it) }
            }
        }
    }

}
