/*
 * Tags an analytics event with REFRESH_TOKEN; refresh-token log calls pass it as their block.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.logging.logger.event.AnalyticsEvent

internal object RefreshTokensInfoBlock : (AnalyticsEvent) -> Unit {
    override fun invoke(logger: AnalyticsEvent) {
        logger.tag("REFRESH_TOKEN")
    }
}
