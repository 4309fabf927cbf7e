package com.telmelia.feature.call.ongoing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.call.usecase.LeaveCallUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.CallId
import unnamed.LeaveCallParams
import unnamed.SupervisorCoroutineScope

@AndroidEntryPoint
class CallNotificationBroadcastReceiver : BroadcastReceiver() {
    @Inject
    lateinit var appScope: SupervisorCoroutineScope

    @Inject
    lateinit var leaveCallUseCase: LeaveCallUseCase

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        // Other actions are ignored.
        if (action == "NOTIFICATION_ACTION_HANGUP") {
            // The leave runs in the app-wide scope, so it continues after onReceive returns and is
            // not tied to this receiver instance.
            appScope.launch {
                // A missing room id extra is logged as an error and no call is left.
                val roomId =
                    intent.getStringExtra("CALL_ROOM_ID_PARAM")?.let(::CallId)
                        ?: return@launch AppLogger.e(
                            "CallNotificationBroadcastReceiver -> Received intent hangup with null roomid",
                            metadata = { null },
                        )
                AppLogger.i("CallNotificationBroadcastReceiver -> Hangup click received", metadata = { roomId })
                leaveCallUseCase.invokeWithDefaults(LeaveCallParams(roomId))
            }
        }
    }
}
