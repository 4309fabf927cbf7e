package unnamed

import com.telmelia.feature.notification.receiver.CallBackReceiver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold: every collect call collects upstream anew through a fresh collector sharing transformer,
 * receiver and index.
 */
class CallbackReceiverFlow(
    val upstream: Flow<PhoneNumberEntity>,
    val transformer: CallBackEvent,
    val callbackReceiver: CallBackReceiver,
    val index: Int
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Each upstream value is mapped by the collector before it reaches the downstream one
        upstream.collect(CallStartCollector(collector, transformer, callbackReceiver, index))
    }
}
