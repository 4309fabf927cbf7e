package com.telmelia.data.implementation.repository

import logging.AnalyticsEvent

internal object RefreshTokensInfoBlock : (AnalyticsEvent) -> Unit {
    override fun invoke(logger: AnalyticsEvent) {
        // The tag groups refresh-token log entries together.
        logger.tag("REFRESH_TOKEN")
    }
}
