/*
 * Bundles an analytics event's id, name, extras and logger event type into one value.
 */
package unnamed

import com.telmelia.logging.logger.event.AnalyticsEvent.Type as AnalyticsEventType

data class AnalyticsEvent(
  val id: String,
  val name: String,
  val extras: Extras,
  val type: AnalyticsEventType,
)
