/*
 * A no-argument callback for the reject button. It logs the press, then launches rejectCall in the
 * view model's own scope, so the work ends when the view model is cleared.
 */
package com.telmelia.feature.call.incoming

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.CallFlowConfigurator
import unnamed.AppLogger

internal class RejectCallPressed(private val receiver: IncomingCallViewModel) : () -> Unit {

    override fun invoke() {
        AppLogger.logInfo(
            message = "IncomingCallViewModel -> Reject call pressed",
            block = CallFlowConfigurator(receiver, 1),
        )
        receiver.viewModelScope.launch {
            receiver.rejectCall()
        }
    }

}
