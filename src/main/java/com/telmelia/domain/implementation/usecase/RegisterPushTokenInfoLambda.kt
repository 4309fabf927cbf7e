/*
 * Adds the given token under the "token" key of each info analytics event it is applied to.
 */
package com.telmelia.domain.implementation.usecase

import com.telmelia.logging.logger.event.AnalyticsEvent

internal class RegisterPushTokenInfoLambda(
    private val token: String,
) : (AnalyticsEvent) -> Unit {
    override fun invoke(info: AnalyticsEvent) {
        info["token"] = token
    }
}
