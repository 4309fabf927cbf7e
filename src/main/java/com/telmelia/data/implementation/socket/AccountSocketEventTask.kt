/*
 * Times the handling of one account socket event under a label chosen for that event. A task holds
 * the event, a batch processor and a case index, all fixed at construction. Calling invoke picks a
 * branch by the index, builds a ServiceContext with that branch's label, and passes
 * Performance.trackAction a block. The block creates the matching action from the event and the
 * processor and calls it with the block's argument.
 */
package com.telmelia.data.implementation.socket

import unnamed.ServiceContext
import com.telmelia.logging.performance.Performance
import unnamed.LogConfig
import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.SocketEventHandler

class AccountSocketEventTask(
    socketEvent: SocketEvent.Account?,
    batchProcessor: SocketEventBatchProcessor,
    caseIndex: Int
) : SocketEventHandler {
    // Selects which account socket event this task measures and processes
    @JvmField
    val caseIndex: Int = caseIndex

    /**
     * Passed unchanged to whichever action the chosen branch creates, so every task built with the
     * same processor feeds it.
     */
    @JvmField
    val batchProcessor: SocketEventBatchProcessor = batchProcessor

    /**
     * May be null; a null event fails in the action it is handed to.
     */
    @JvmField
    val socketEvent: SocketEvent.Account? = socketEvent

    /**
     * Takes the processor first and delegates, so both argument orders build identical tasks.
     */
    constructor(
        batchProcessor: SocketEventBatchProcessor,
        socketEvent: SocketEvent.Account?,
        caseIndex: Int
    ) : this(socketEvent, batchProcessor, caseIndex)

    /**
     * Each action is created inside its lambda, so no action exists until trackAction runs the
     * block.
     */
    override operator suspend fun invoke() {
        // Index map: 0 user, 1 member update, 2 member delete, 3 presence, 4 phone number update,
        // 5 phone number delete, 6 alert, 7 blocklist update. Each label string must stay paired
        // with its action, or metrics will be attributed to the wrong event.
        when (caseIndex) {
            // Branches 0 to 6 apply !! inside the lambda, so a null event throws a
            // NullPointerException only when the block runs.
            0 -> {
                val operation = ServiceContext.Operation.Action
                // Each branch builds a fresh LogConfig and passes null as the third ServiceContext
                // argument. Only the label string and the action differ between branches.
                val config = LogConfig()
                // The action runs inside the tracked block, so its duration is recorded under this
                // label.
                Performance.trackAction(
                    ServiceContext(operation, "processSocketEvent_UserUpdate", null, config),
                    { AccountDirectNumbersAction(socketEvent!!, batchProcessor)(it) }
                )
            }
            1 -> {
                val operation = ServiceContext.Operation.Action
                val config = LogConfig()
                Performance.trackAction(
                    ServiceContext(operation, "processSocketEvent_MemberUpdate", null, config),
                    { MemberUpdateAction(socketEvent!!, batchProcessor)(it) }
                )
            }
            2 -> {
                val operation = ServiceContext.Operation.Action
                val config = LogConfig()
                Performance.trackAction(
                    ServiceContext(operation, "processSocketEvent_MemberDelete", null, config),
                    { ProcessAccountSocketEvent3Action(socketEvent!!, batchProcessor)(it) }
                )
            }
            3 -> {
                val operation = ServiceContext.Operation.Action
                val config = LogConfig()
                Performance.trackAction(
                    ServiceContext(operation, "processSocketEvent_PresenceUpdate", null, config),
                    { ProcessAccountSocketEvent4Action(socketEvent!!, batchProcessor)(it) }
                )
            }
            4 -> {
                val operation = ServiceContext.Operation.Action
                val config = LogConfig()
                Performance.trackAction(
                    ServiceContext(operation, "processSocketEvent_PhoneNumberUpdate", null, config),
                    { ProcessAccountSocketEvent5Action(socketEvent!!, batchProcessor)(it) }
                )
            }
            5 -> {
                val operation = ServiceContext.Operation.Action
                val config = LogConfig()
                Performance.trackAction(
                    ServiceContext(operation, "processSocketEvent_PhoneNumberDelete", null, config),
                    { ProcessAccountSocketEvent6Action(socketEvent!!, batchProcessor)(it) }
                )
            }
            6 -> {
                val operation = ServiceContext.Operation.Action
                val config = LogConfig()
                Performance.trackAction(
                    ServiceContext(operation, "processSocketEvent_AlertUpdate", null, config),
                    { ProcessAccountSocketEvent7Action(socketEvent!!, batchProcessor)(it) }
                )
            }

            // This branch casts instead of using !!. A null event, or an Account event of another
            // subtype, makes the cast throw when the block runs.
            7 -> {
                val operation = ServiceContext.Operation.Action
                val config = LogConfig()
                Performance.trackAction(
                    ServiceContext(operation, "processSocketEvent_BlocklistUpdate", null, config),
                    { AccountBlockNumberAction(socketEvent as SocketEvent.Account.BlocklistUpdate, batchProcessor)(it) }
                )
            }
            else -> {
                // Catches every index outside 0 to 7, including negative ones. For example,
                // caseIndex 8 or -1 both run the blocklist delete action, which needs a
                // BlocklistDelete event or the cast throws.
                val operation = ServiceContext.Operation.Action
                val config = LogConfig()
                Performance.trackAction(
                    ServiceContext(operation, "processSocketEvent_BlocklistDelete", null, config),
                    { AccountUnblockNumberAction(socketEvent as SocketEvent.Account.BlocklistDelete, batchProcessor)(it) }
                )
            }
        }
    }
}
