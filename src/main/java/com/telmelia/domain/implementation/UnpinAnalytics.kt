/*
 * Fills an analytics event with unpin details: the pin count as text, the conversation id and the
 * inbox id.
 */
package com.telmelia.domain.implementation

import com.telmelia.logging.logger.event.AnalyticsEvent

private class UnpinAnalytics(
  private val pinCount: Int,
  private val conversationId: String,
  private val inboxId: String?,
) : Function1<AnalyticsEvent, Unit> {
  override fun invoke(analyticsEvent: AnalyticsEvent): Unit = with(analyticsEvent) {
    put("pinCount", pinCount.toString())
    put("conversationId", conversationId)
    // A null inbox id still writes the key, with an empty value.
    put("inboxId", inboxId ?: "")
  }
}
