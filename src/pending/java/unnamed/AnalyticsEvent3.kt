/*
 * Records a named event at an Instant; body, typed Nothing?, can only be null.
 */
package unnamed

import java.time.Instant

data class AnalyticsEvent(
    val timestamp: Instant,
    val name: String,
    val attributes: SortedEntryMap?,
    val body: Nothing? = null,
) {
    override fun toString(): String =
        "Event(timestamp=$timestamp, name=$name, attributes=$attributes, body=$body)"
}
