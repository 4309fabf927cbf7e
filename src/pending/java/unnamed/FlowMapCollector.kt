/*
 * Sits between an upstream flow and a downstream collector, where the integer branch fixed at
 * construction picks one projection or filter for every value. Each emit casts the untyped value
 * to the type that branch expects. It then forwards a derived field, forwards the value unchanged
 * when it passes a test, or drops it. A branch whose cast does not match the upstream element type
 * throws ClassCastException on the first value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies the map/filter step selected by [branch] to each value before passing it downstream.
 */
class FlowMapCollector(
    val downstream: FlowCollector<Any?>,
    val branch: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Each call suspends until the downstream emit returns; filter branches return without
        // emitting, so downstream may see fewer values than upstream produced.
        when (branch) {
            0 -> downstream.emit((value as ConversationState2).isAiAgentAvailable)
            1 -> {
                if (value is TollFreeBlockedResult) {
                    downstream.emit(value)
                }
            }

            2 -> downstream.emit((value as ConversationState2).messagingBlockedFromTollFreeNumberResult)
            3 -> {
                if (value is ConversationMarker) {
                    downstream.emit(value)
                }
            }

            4 -> downstream.emit((value as ConversationState2).messagingBlockedResult)
            5 -> {
                if ((value as ConversationEvent).shouldEmit) {
                    downstream.emit(value)
                }
            }

            // A null conversation gives false, since the safe call yields null and null == true is
            // false.
            6 -> downstream.emit((value as ConversationState3).conversation?.allParticipantsUnknown == true)
            7 -> {
                // Only false values pass; true values are dropped.
                if (!(value as Boolean)) {
                    downstream.emit(value)
                }
            }

            8 -> downstream.emit((value as ConversationState3).fromPhoneNumber)
            9 -> downstream.emit((value as ConversationState3).account)
            10 -> downstream.emit((value as ConversationState3).conversation)
            11 -> downstream.emit(ParticipantsState((value as Conversation3).conversationParticipants))
            // The nullable cast lets a null upstream value through, so null is emitted instead of
            // throwing.
            12 -> downstream.emit((value as AccountDetailsState?)?.details?.id)
            13 -> downstream.emit((value as PhoneNumber5?)?.phoneNumberId)
            14 -> downstream.emit((value as Workspace?)?.userId)
            15 -> downstream.emit((value as ConversationState2).conversation)
            16 -> downstream.emit((value as com.telmelia.feature.legacy.SendMessageViewState).input.toString())
            17 -> downstream.emit((value as ConversationState2).messagingBlockedResult)
            18 -> downstream.emit((value as ConversationState2).messagingBlockedFromTollFreeNumberResult)
            19 -> downstream.emit((value as com.telmelia.feature.legacy.SendMessageViewState).input.length)
            20 -> downstream.emit((value as com.telmelia.feature.legacy.SendMessageViewState).input.toString())
            21 -> downstream.emit((value as com.telmelia.feature.legacy.SendMessageViewState).attachments)
            22 -> downstream.emit(ConversationId3((value as ConversationState2).conversationId))
            23 -> {
                val status = value as ActiveCall
                // OnlineStatus emits true and DisconnectedStatus emits false; any other ActiveCall
                // goes to CompositeAdapter.throwNoWhenBranch and nothing is emitted.
                if (status is OnlineStatus || status == DisconnectedStatus) {
                    downstream.emit(status is OnlineStatus)
                } else {
                    CompositeAdapter.throwNoWhenBranch()
                }
            }

            24 -> {
                if (!(value as Conversation3).hasDirectNumber) {
                    downstream.emit(value)
                }
            }

            25 -> downstream.emit((value as ConversationState2).conversation)
            26 -> {
                if (!(value as Conversation3).hasDirectNumber) {
                    downstream.emit(value)
                }
            }

            27 -> downstream.emit((value as ConversationState2).conversation)
            28 -> {
                val workspace = value as Workspace?
                downstream.emit(workspace?.userId)
            }

            else -> {
                // Any branch number outside 0 to 28 lands here and behaves exactly like 28,
                // emitting the workspace user id rather than failing.
                val workspace = value as Workspace?
                downstream.emit(workspace?.userId)
            }
        }
    }
}
