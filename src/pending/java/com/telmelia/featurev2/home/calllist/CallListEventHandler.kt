/*
 * Sends each call list action to its effect: navigation through the session repository, a
 * clipboard copy with a flash message, a call placement check, or a block, unblock or not-spam
 * mutation. The mutations run in coroutines launched on the shared scope, so invoke returns before
 * they finish, while navigation and the call check run inline. messageState holds the flash
 * message, jobHolder goes with each refresh launched from here, and jobSlot keeps the last refresh
 * Job so CancelRefresh can cancel it before starting another.
 */
package com.telmelia.featurev2.home.calllist

import com.telmelia.navigation.ConversationScreen
import com.telmelia.navigation.InternalThreadScreen
import com.telmelia.ui.flashmessage.FlashMessageFactory
import com.telmelia.voice.outbound.EmergencyCallResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import unnamed.AppLogger
import unnamed.BlockNumber
import unnamed.CallAllowed
import unnamed.CallComment
import unnamed.CallFailed
import unnamed.CallListAction2
import unnamed.CallListCallAction
import unnamed.CancelRefresh
import unnamed.ClearFlashAction
import unnamed.ConversationView
import unnamed.CopyCallLink
import unnamed.EmergencyHandoffRequired
import unnamed.FlashMessageTargets
import unnamed.MarkNotSpam
import unnamed.SessionRepository
import unnamed.TraceableState
import unnamed.UnblockNumber
import unnamed.ValueSetter
import unnamed.buildInboxCallUrl

// Handles the actions sent from the call list screen.
@Suppress("UNCHECKED_CAST")
internal class CallListEventHandler(
    private val eventSource: SessionRepository,
    private val owner: CallListStateProducer,
    private val scope: CoroutineScope,
    private val messageState: TraceableState,
    private val jobHolder: ValueSetter,
    private val jobSlot: ValueSetter,
) {
    suspend operator fun invoke(event: CallListAction2) {
        when (event) {
            is ConversationView -> {
                AppLogger.logEvent(
                    event = "call_views_clicked_conversation"
                )
                eventSource.navigate(ConversationScreen(conversationId = event.conversationId, activityId = event.activityId))
            }

            is CallComment -> {
                eventSource.navigate(
                    InternalThreadScreen(
                        callId = event.callId,
                        conversationId = event.conversationId,
                        searchType = null
                    )
                )
            }

            is CallListCallAction -> {
                // Runs inline, so invoke does not return until the placement check and any
                // emergency handoff have finished.
                handleCallAction(event)
            }

            is CopyCallLink -> {
                val productsApi = owner.settings
                val accountId = owner.accountId
                // The link combines the producer's account id with the channel, conversation and
                // call ids carried by the event; the success flash is set only after the clipboard
                // call returns.
                val buildUrl = buildInboxCallUrl(
                    accountId = accountId,
                    phoneChannelId = event.phoneChannelId,
                    conversationId = event.conversationId,
                    callId = event.callId,
                )
                productsApi.copyToClipboard(text = buildUrl)
                val successMsg = getString(FlashMessageTargets.copyLinkMessage.value)
                CallListStateProducer.setFlashMessage(messageState, FlashMessageFactory.createSuccessMessage(successMsg))
            }

            is BlockNumber, is UnblockNumber -> {
                // Block and unblock share one path: isBlock records which one it was, and the
                // destructuring takes the same two fields from either type. The else branch is
                // unreachable because the outer branch admits only these two types.
                val isBlock = event is BlockNumber
                val (phoneNumberId, phoneNumber) = when (event) {
                    is BlockNumber -> Pair(event.phoneNumberId, event.phoneNumber)
                    is UnblockNumber -> Pair(event.phoneNumberId, event.phoneNumber)
                    else -> throw NoWhenBranchMatchedException()
                }
                // The mutation runs in its own coroutine on scope, so invoke returns at once;
                // messageState and jobHolder go along so the outcome can post a flash and refresh
                // the list.
                scope.launch {
                    BlockToggleLambda(isBlock, owner, phoneNumberId, phoneNumber, scope, messageState, jobHolder).invoke()
                }
            }

            is MarkNotSpam -> {
                AppLogger.logEvent(
                    event = "spam_marked_not_spam"
                )
                // The click is logged before the launch, so it is recorded even if the mutation
                // later fails.
                scope.launch {
                    MarkNotSpamLambda(
                        owner = owner,
                        event = event,
                        scope = scope,
                        stateHolder = jobHolder,
                        flashState = messageState,
                    ).invoke()
                }
            }

            is ClearFlashAction -> {
                CallListStateProducer.setFlashMessage(messageState, message = null)
            }

            CancelRefresh -> {
                // Restart the refresh, cancelling the one still running.
                val prev = jobSlot.value as Job?
                prev?.cancel()
                // The new Job is stored so that the next CancelRefresh can cancel it.
                jobSlot.value = CallListStateProducer.launchRefreshScreen(scope = scope, stateHolder = jobHolder)
            }

        }
    }

    private suspend fun handleCallAction(event: CallListCallAction) {
        // Only calls started by a swipe are logged; other sources go straight to the check.
        if (event.source == CallList.Action.Source.SWIPE_ACTION) {
            AppLogger.logEvent(
                event = "call_views_swipe_call"
            )
        }
        // The check on the single number has three outcomes: failure shows an error flash, allowed
        // opens the call, and an emergency handoff goes to the emergency handler first.
        when (val result = owner.injector.canPlaceCall(numbers = listOf(event.phoneNumber))) {
            is CallFailed -> {
                val flashKey = FlashMessageTargets.callErrorDestination.value
                CallListStateProducer.setFlashMessage(
                    messageState,
                    FlashMessageFactory.createErrorMessageWithRandomId(flashKey)
                )
            }
            CallAllowed -> {
                owner.deepLinks.openCall(
                    phoneChannelId = event.phoneChannelId,
                    phoneNumbers = listOf(event.phoneNumber)
                )
            }
            is EmergencyHandoffRequired -> {
                val callResult = owner.analytics.callHandler.handle(number = result.number)
                // Any result other than HANDED_OFF means the handler did not take over, so the
                // ordinary call is opened instead.
                if (callResult != EmergencyCallResult.HANDED_OFF) {
                    owner.deepLinks.openCall(
                        phoneChannelId = event.phoneChannelId,
                        phoneNumbers = listOf(event.phoneNumber)
                    )
                }
            }
        }
    }
}
