/*
 * Waits 35 seconds, then looks up the invite's callId through the call handle cast to
 * VoipCallManager. A missing call is logged as an error and ends the run. A call still in
 * RingingCall state is logged and then sent to the executor, with the given log context, as a
 * SendDigitsCommand built from the invite's counterpart and callId. Any other state does nothing.
 */
package com.telmelia.domain.implementation.call.usecase

import call.CallHandle
import call.RingingCall
import com.telmelia.domain.api.usecase.execute
import com.telmelia.feature.call.voip.VoipCallManager
import invite.CallInvite
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import logger.Logger
import logging.LogContext
import request.SendDigitsCommand

/** Auto-cancels an incoming call if a ringing [call] remains unhandled for over 35 seconds. */
internal class CancelIncomingCallWhenExpiredLambda(
    private val call: CallHandle,
    private val incomingCall: CallInvite,
    private val executor: CallActionRunner,
    private val dispatcher: LogContext,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // delay suspends without blocking, and cancelling the scope during the wait ends the run
        // before the lookup.
        delay(WAITING_TO_CANCEL_CALL_TIMEOUT)

        // The cast throws ClassCastException if call is not a VoipCallManager.
        val existing = (call as VoipCallManager).findCall(incomingCall.callId)

        if (existing == null) {
            Logger.e("HandleIncomingCallUseCase -> Failed to cancel incoming call, call is null") {
                incomingCall
            }
            return
        }

        when (existing) {
            is RingingCall -> {
                Logger.info("HandleIncomingCallUseCase -> Canceling expired incoming call") {
                    incomingCall
                }
                executor.execute(
                    SendDigitsCommand(
                        phoneNumber = incomingCall.counterpart,
                        senderNumber = incomingCall.callId,
                    ),
                    dispatcher = dispatcher,
                )
            }
            else -> Unit
        }
    }
}

/** How long to wait before canceling an incoming call if it's not answered. */
private val WAITING_TO_CANCEL_CALL_TIMEOUT = 35.seconds
