package unnamed

import com.telmelia.common.android.media.SoundPoolManager
import com.telmelia.feature.notification.receiver.CallBackReceiver

import kotlinx.coroutines.flow.FlowCollector

class CallStartCollector(
    private val downstream: FlowCollector<Unit>,
    private val callSettings: CallBackEvent,
    private val receiver: CallBackReceiver,
    private val notificationId: Int
) : FlowCollector<PhoneNumber5> {
    /**
     * Called once per phone number; the downstream emits only after the call attempt ends.
     */
    override suspend fun emit(value: PhoneNumber5) {
        // Each comma-separated destination is parsed and mapped to no extra data.
        val destinationTrigger =
            callSettings.destinations().split(",").associate { ParserHolder.parser.parse(it) to null }
        val startCallUseCase = receiver.startCallUseCase
        val result = startCallUseCase(
            StartCallParams(
                phoneNumberId = value.phoneNumberId,
                destinationTrigger = destinationTrigger,
            )
        )
        // A failure is logged and plays the error sound, but is not rethrown.
        when (result) {
            is OutcomeFailure -> {
                AppLogger.error("Failed to start call")
                receiver.soundPoolManager.play(SoundPoolManager.Sound.ERROR)
            }
            is OutcomeSuccess -> {
                AppLogger.debug("CallBackReceiver -> Started call successfully") { "$result" }
            }
        }
        // The notification is cancelled whatever the outcome.
        receiver.notificationManager.cancel(notificationId)
        downstream.emit(Unit)
    }
}
