package unnamed

import com.telmelia.logging.logger.event.AnalyticsEvent

/**
 * The extras of a failed step's log entry: the entry joins [serviceContext] (when there is one)
 * and carries [error]'s message under "errorMessage" ("NOT_SET" when it has none). [variant] is
 * the log block's variant; the universal logout's is 1.
 */
class ErrorLogLambda(
    private val serviceContext: ServiceContext?,
    private val error: Throwable,
    val variant: Int,
) : (AnalyticsEvent) -> Unit {
    override fun invoke(event: AnalyticsEvent) {
        serviceContext?.let { event.writeAppEvent(ActionStartEvent(it)) }
        event.put("errorMessage", error.message ?: "NOT_SET")
    }
}
