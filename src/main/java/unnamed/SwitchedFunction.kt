package unnamed

import com.telmelia.logging.logger.event.AnalyticsEvent

/**
 * Writes a log entry's tags from two captured values, chosen by [id]. 26: a sent activity
 * ([first], an [ActivityEntity]) and the server's error ([second], an [ErrorCode]).
 */
class SwitchedFunction(private val id: Int, private val first: Any?, private val second: Any?) : (AnalyticsEvent) -> Unit {
    override fun invoke(event: AnalyticsEvent) {
        when (id) {
            26 -> {
                event.add("activityId", (first as? ActivityEntity)?.id)
                event.add("errorCode", (second as? ErrorCode)?.code)
            }
        }
    }
}
