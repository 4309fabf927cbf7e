/*
 * Handles the call-back action from a missed-call notification when invoked with a service
 * context. It decodes the notification payload from the intent, records engagement on an IO
 * coroutine, and starts a flow that pairs the payload with one of the user's phone numbers. Both
 * jobs run in the receiver's app scope, so invoke returns without waiting for either.
 */
package com.telmelia.feature.notification.receiver

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.CallbackReceiverFlow
import unnamed.CoroutineDispatchers
import unnamed.ServiceContext

class MissedCallCallbackAction(
    private val receiver: CallBackReceiver,
    context: Context,
    private val intent: Intent?
): (ServiceContext) -> Unit {
    override fun invoke(service: ServiceContext) {
        AppLogger.d("Call back action received.")

        // With a null intent or no payload extra, nothing happens beyond the log line.
        if (intent != null) {
            val payloadString =
                intent.getStringExtra("notificationPayloadKey")
            val payload =
                payloadString?.let { receiver.notificationSerializer.decode(it) }
            // Defaults to 0 when the intent carries no notification id.
            val notificationId =
                intent.getIntExtra("notificationIdKey", 0)

            if (payload != null) {
                AppLogger.d("Returning missed call from ${payload.from}")

                // Log engagement with the missed call notification
                receiver.appScope.launch(CoroutineDispatchers.io) {
                    receiver.recordNotificationEngagement(payload)
                }

                // take(1) makes the flow complete after the first list of numbers, so later
                // changes to the user's numbers start no further work.
                val phoneNumbers = receiver.observeUserPhoneNumbersUseCase()
                    .take(1)
                // For example, with numbers [A, B] and payload.to equal to B's number, B is
                // chosen; if no number matches, A is chosen.
                CallbackReceiverFlow(
                    // The number the missed call reached, else the user's first one.
                    phoneNumbers.map { numbers -> numbers.firstOrNull { it.number == payload.to } ?: numbers.first() },
                    payload,
                    receiver,
                    notificationId
                )
                    .launchIn(receiver.appScope)
            }
        }
    }
}
