/*
 * Wraps one socket event and one processor into a suspendable action that, when invoked, picks a
 * SocketEventBatchProcessor method from the integer kind and runs that call as the block of
 * Performance.trackAction. The processor, event and kind are all vals fixed at construction, so
 * every invocation of an instance takes the same branch with the same event. Every branch builds
 * the same PerformanceOperation shape and differs only in its name string and the processor method
 * it calls. Kinds 0 through 14 each map to a distinct method, and any other value falls through to
 * the scheduled-message-update path.
 */
package com.telmelia.data.implementation.socket

import unnamed.ServiceContext
import com.telmelia.logging.performance.Performance
import unnamed.LogConfig
import unnamed.PerformanceOperation
import unnamed.SocketEvent
import unnamed.SuspendAction

// kind picks which socket event is measured and processed
class CommunicationSocketEventHandler(
    val socketEventBatchProcessor: SocketEventBatchProcessor,
    val socketEvent: SocketEvent,
    val kind: Int
) : SuspendAction {

    /**
     * The two-argument form takes the event first and the processor second, the reverse of the
     * primary constructor's order, and fixes kind at 11, so an instance built this way always
     * routes to processReactionUpdate under the name processSocketEvent_ReactionUpdate.
     */
    constructor(
        socketEvent: SocketEvent,
        socketEventBatchProcessor: SocketEventBatchProcessor
    ) : this(socketEventBatchProcessor, socketEvent, 11)

    /**
     * Returns nothing itself; the processor call is handed to trackAction as its trailing lambda
     * rather than called directly, so the real work happens inside whatever trackAction does with
     * that block.
     */
    override suspend operator fun invoke() {
        // The branch depends only on the constructor-time kind; for example kind 2 reaches
        // processLabelUpdate and kind 12 reaches processReactionDelete, while 15 is unmatched and
        // goes to the else branch.
        when (kind) {
            // Kind 0 and the else branch together cover scheduled messages: 0 handles deletion,
            // while updates have no number of their own and are reached only through the fallback.
            0 -> {
                // The name string, the second PerformanceOperation argument, is the only argument
                // that differs between branches; keep it in step with the processor method when
                // adding or renaming a branch, since the other arguments are repeated unchanged in
                // all of them.
                Performance.trackAction(
                    PerformanceOperation(
                        ServiceContext.Operation.Action,
                        "processSocketEvent_ScheduledMessageDelete",
                        null,
                        LogConfig(null, null, 7),
                        112
                    ),
                ) { socketEventBatchProcessor.processScheduledMessageDelete(socketEvent) }
            }

            1 -> {
                Performance.trackAction(
                    PerformanceOperation(
                        ServiceContext.Operation.Action,
                        "processSocketEvent_ConversationParticipantStatus",
                        null,
                        LogConfig(null, null, 7),
                        112
                    ),
                ) { socketEventBatchProcessor.processConversationParticipantStatus(socketEvent) }
            }

            2 -> {
                Performance.trackAction(
                    PerformanceOperation(
                        ServiceContext.Operation.Action,
                        "processSocketEvent_LabelUpdate",
                        null,
                        LogConfig(null, null, 7),
                        112
                    ),
                ) { socketEventBatchProcessor.processLabelUpdate(socketEvent) }
            }

            3 -> {
                Performance.trackAction(
                    PerformanceOperation(
                        ServiceContext.Operation.Action,
                        "processSocketEvent_LabelDelete",
                        null,
                        LogConfig(null, null, 7),
                        112
                    ),
                ) { socketEventBatchProcessor.processLabelDelete(socketEvent) }
            }

            4 -> {
                Performance.trackAction(
                    PerformanceOperation(
                        ServiceContext.Operation.Action,
                        "processSocketEvent_ActivityLabelUpdate",
                        null,
                        LogConfig(null, null, 7),
                        112
                    ),
                ) { socketEventBatchProcessor.processActivityLabelUpdate(socketEvent) }
            }

            5 -> {
                Performance.trackAction(
                    PerformanceOperation(
                        ServiceContext.Operation.Action,
                        "processSocketEvent_ConversationAgentHandoff",
                        null,
                        LogConfig(null, null, 7),
                        112
                    ),
                ) { socketEventBatchProcessor.processConversationAgentHandoff(socketEvent) }
            }

            6 -> {
                Performance.trackAction(
                    PerformanceOperation(
                        ServiceContext.Operation.Action,
                        "processSocketEvent_ConversationAgentEnabled",
                        null,
                        LogConfig(null, null, 7),
                        112
                    ),
                ) { socketEventBatchProcessor.processConversationAgentEnabled(socketEvent) }
            }

            7 -> {
                Performance.trackAction(
                    PerformanceOperation(
                        ServiceContext.Operation.Action,
                        "processSocketEvent_ActivityUpdate",
                        null,
                        LogConfig(null, null, 7),
                        112
                    ),
                ) { socketEventBatchProcessor.processActivityUpdate(socketEvent) }
            }

            8 -> {
                Performance.trackAction(
                    PerformanceOperation(
                        ServiceContext.Operation.Action,
                        "processSocketEvent_ConversationUpdate",
                        null,
                        LogConfig(null, null, 7),
                        112
                    ),
                ) { socketEventBatchProcessor.processConversationUpdate(socketEvent) }
            }

            9 -> {
                Performance.trackAction(
                    PerformanceOperation(
                        ServiceContext.Operation.Action,
                        "processSocketEvent_CannedMessage",
                        null,
                        LogConfig(null, null, 7),
                        112
                    ),
                ) { socketEventBatchProcessor.processCannedMessage(socketEvent) }
            }

            10 -> {
                Performance.trackAction(
                    PerformanceOperation(
                        ServiceContext.Operation.Action,
                        "processSocketEvent_SnippetUpdateDelete",
                        null,
                        LogConfig(null, null, 7),
                        112
                    ),
                ) { socketEventBatchProcessor.processSnippetUpdateDelete(socketEvent) }
            }

            // Kind 11 is also the value the secondary constructor supplies, so this branch is what
            // every two-argument construction runs.
            11 -> {
                Performance.trackAction(
                    PerformanceOperation(
                        ServiceContext.Operation.Action,
                        "processSocketEvent_ReactionUpdate",
                        null,
                        LogConfig(null, null, 7),
                        112
                    ),
                ) { socketEventBatchProcessor.processReactionUpdate(socketEvent) }
            }

            12 -> {
                Performance.trackAction(
                    PerformanceOperation(
                        ServiceContext.Operation.Action,
                        "processSocketEvent_ReactionDelete",
                        null,
                        LogConfig(null, null, 7),
                        112
                    ),
                ) { socketEventBatchProcessor.processReactionDelete(socketEvent) }
            }

            13 -> {
                Performance.trackAction(
                    PerformanceOperation(
                        ServiceContext.Operation.Action,
                        "processSocketEvent_ActivityCommentUpdate",
                        null,
                        LogConfig(null, null, 7),
                        112
                    ),
                ) { socketEventBatchProcessor.processActivityCommentUpdate(socketEvent) }
            }

            // Kinds 13 and 14 are the last explicit values; a new kind needs its own branch placed
            // before else, otherwise its number lands in the scheduled-message-update fallback.
            14 -> {
                Performance.trackAction(
                    PerformanceOperation(
                        ServiceContext.Operation.Action,
                        "processSocketEvent_ActivityCommentDelete",
                        null,
                        LogConfig(null, null, 7),
                        112
                    ),
                ) { socketEventBatchProcessor.processActivityCommentDelete(socketEvent) }
            }

            else -> {
                // Reached for any kind outside 0..14, including negative values and values of 15
                // or more; kind 15 and kind -1 both run processScheduledMessageUpdate, so an
                // out-of-range kind is never rejected but handled as a scheduled-message update.
                Performance.trackAction(
                    PerformanceOperation(
                        ServiceContext.Operation.Action,
                        "processSocketEvent_ScheduledMessageUpdate",
                        null,
                        LogConfig(null, null, 7),
                        112
                    ),
                ) { socketEventBatchProcessor.processScheduledMessageUpdate(socketEvent) }
            }
        }
    }

}
