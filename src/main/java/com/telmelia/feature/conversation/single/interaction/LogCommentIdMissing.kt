/*
 * Analytics callback that records a missing comment id as the result.
 */
package com.telmelia.feature.conversation.single.interaction

import com.telmelia.logging.logger.event.AnalyticsEvent

internal val logCommentIdMissing: (AnalyticsEvent) -> Unit = { event ->
    event.put("result", "Comment id is null")
}
