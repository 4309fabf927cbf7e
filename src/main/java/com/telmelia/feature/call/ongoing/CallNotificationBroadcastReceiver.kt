/*
 * Handles the hang-up action sent from the call notification. On each broadcast it takes the
 * leave-call use case from the application's component. It then launches the leave in the
 * application-wide scope, so onReceive returns before the leave finishes. Any other action is
 * ignored.
 */
package com.telmelia.feature.call.ongoing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.call.usecase.LeaveCallUseCase
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.CallId
import unnamed.SupervisorCoroutineScope
import unnamed.ValueBox

class CallNotificationBroadcastReceiver : BroadcastReceiver() {
    /**
     * Assigned to the shared SupervisorCoroutineScope on every broadcast.
     */
    lateinit var appScope: SupervisorCoroutineScope

    lateinit var leaveCallUseCase: LeaveCallUseCase

    override fun onReceive(context: Context, intent: Intent) {
        // The fields come from the application's component on each broadcast, before they are read.
        val appComponent = (context.applicationContext as BaseApplication).generatedComponent() as AppComponent
        appScope = SupervisorCoroutineScope
        leaveCallUseCase = appComponent.leaveCallUseCase()
        val action = intent.action
        if (action == "NOTIFICATION_ACTION_HANGUP") {
            appScope.launch {
                val roomId =
                    intent.getStringExtra("CALL_ROOM_ID_PARAM")?.let(::CallId)
                        ?: return@launch AppLogger.e(
                            "CallNotificationBroadcastReceiver -> Received intent hangup with null roomid",
                        )
                AppLogger.i("CallNotificationBroadcastReceiver -> Hangup click received") { add("roomId", roomId.value) }
                leaveCallUseCase.invokeWithDefaults(ValueBox(roomId))
            }
        }
    }
}
