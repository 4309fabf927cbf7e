/*
 * Adds the given token under the "token" key of each error analytics event it is applied to.
 */
package com.telmelia.domain.implementation.usecase

import com.telmelia.logging.logger.event.AnalyticsEvent

internal class RegisterPushTokenErrorLambda(
    private val token: String,
) : (AnalyticsEvent) -> Unit {
    override fun invoke(error: AnalyticsEvent) {
        error["token"] = token
    }
}
