/*
 * Passes the expiry from the error response to the owner's rate-limit handler, or an empty string
 * if there is none.
 */
package com.telmelia.network.retrofit.interceptor

import com.telmelia.network.api.model.response.OpenPhoneErrorResponse

internal suspend fun notifyRateLimit(
    owner: AccountApiProvider,
    errorResponse: OpenPhoneErrorResponse?
) {
    val expires = errorResponse?.expires ?: ""
    owner.rateLimitHandler(expires)
}
