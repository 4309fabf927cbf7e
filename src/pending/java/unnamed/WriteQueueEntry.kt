/*
 * Pairs an Amplitude WriteQueueMessageType with an optional analytics event for a write queue.
 */
package unnamed

import com.amplitude.core.platform.WriteQueueMessageType

data class WriteQueueEntry(val type: WriteQueueMessageType, val event: AnalyticsEvent2?) {
    override fun toString(): String = "WriteQueueMessage(type=$type, event=$event)"
}
