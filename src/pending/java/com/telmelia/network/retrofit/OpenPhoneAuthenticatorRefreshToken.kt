/*
 * Handles a request that failed authentication and returns the result of appendIdTokenHeaders to
 * retry it, or null to give up. Without credentials it gives up at once. If the current token is
 * not among the values read for "Authorization", it retries with that token and does not refresh.
 * After three attempts it clears credentials and calls onLogout. Otherwise it refreshes once and
 * retries with the new id token, or gives up if the refresh fails.
 */
package com.telmelia.network.retrofit

import com.telmelia.common.logger.Logger
import m40.f0_2
import m40.k0_2
import result.ErrorResult
import result.SuccessResult

@Suppress("ReturnCount")
internal suspend fun OpenPhoneAuthenticator.refreshToken(callInfo: k0_2): f0_2? {
    Logger.warn("Http request failed with authentication error") { tag("REFRESH_TOKEN"); attribute("where", "OpenPhoneAuthenticator") }

    if (!authTokenProvider.hasCredentials()) {
        Logger.warn("Skip. No credentials found.") { tag("REFRESH_TOKEN"); attribute("where", "OpenPhoneAuthenticator") }
        return null
    }

    val token = authTokenProvider.currentToken()
    // A header without the current token means another call has already refreshed it, so
    // refreshing again is skipped.
    if (!callInfo.a.c.l("Authorization").contains(token)) {
        Logger.info("Token has already been refreshed. Try request with new token.") { tag("REFRESH_TOKEN"); attribute("where", "OpenPhoneAuthenticator") }
        return callInfo.a.appendIdTokenHeaders(token)
    }

    // Counts this response together with all of its prior responses.
    val attempts = generateSequence(callInfo) { it.Y }.count()
    // For example, a chain of three gives attempts = 3 and ends in logout, while a chain of two
    // still refreshes.
    if (attempts >= 3) {
        Logger.error("Log user out. Max retries reached.") { tag("REFRESH_TOKEN") }
        authTokenProvider.clear()
        onLogout()
        return null
    }

    Logger.info("Refreshing token...") { tag("REFRESH_TOKEN"); attribute("where", "OpenPhoneAuthenticator") }

    return when (val result = authTokenProvider.refresh()) {
        is ErrorResult -> {
            Logger.info("Refreshing token failed.") { tag("REFRESH_TOKEN"); attribute("where", "OpenPhoneAuthenticator") }
            null
        }
        is SuccessResult -> {
            Logger.info("Refreshing token succeeded.") { tag("REFRESH_TOKEN"); attribute("where", "OpenPhoneAuthenticator") }
            callInfo.a.appendIdTokenHeaders(result.value.idToken)
        }
    }
}
