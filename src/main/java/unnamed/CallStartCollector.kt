package unnamed

import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.feature.notification.receiver.CallBackReceiver

import kotlinx.coroutines.flow.FlowCollector

class CallStartCollector(
    private val downstream: FlowCollector<Unit>,
    private val callSettings: CallBackEvent,
    private val receiver: CallBackReceiver,
    private val notificationId: Int
) : FlowCollector<PhoneNumberEntity> {
    /**
     * Called once per phone number; the downstream emits only after the call attempt ends.
     */
    override suspend fun emit(value: PhoneNumberEntity) {
        // Each comma-separated destination is parsed and mapped to no extra data.
        val destinationTrigger =
            callSettings.from.split(",").associate { it.toPhoneNumberValue() to null }
        val startCallUseCase = receiver.callUseCase
        val result = startCallUseCase.invokeWithDefaults(
            StartCallParams(
                fromPhoneNumberId = value.id,
                toNumbers = destinationTrigger,
            )
        )
        // A failure is logged, but is not rethrown.
        when (result) {
            is Failure -> {
                AppLogger.error("Failed to start call")
                // The error sound (receiver.soundPoolManager.play(SoundPoolManager.Sound.ERROR)) waits
                // for SoundPoolManager, which is not in the build.
            }
            is SuccessResult<*> -> {
                AppLogger.debug("CallBackReceiver -> Started call successfully") { "$result" }
            }
        }
        // The notification is cancelled whatever the outcome.
        receiver.notificationManager.cancel(notificationId)
        downstream.emit(Unit)
    }
}
