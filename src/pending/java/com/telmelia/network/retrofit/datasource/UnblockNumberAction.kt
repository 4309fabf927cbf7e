/*
 * Calls the account API's unblockNumber for one phone number id, using the token from the
 * RequestContext receiver, and converts the outcome into an xn.NetworkResponse with no payload.
 * Success passes its value on, an HTTP error is logged with its code, body and URL and becomes an
 * Error, and any other failure is logged with its throwable and returned as an Error that keeps
 * its data.
 */
package com.telmelia.network.retrofit.datasource

import bo.RequestContext
import com.telmelia.common.logger.Logger

internal suspend fun RequestContext.unblockNumberAction(
    accountApiHolder: AccountApiHolder,
    phoneNumberId: String,
): xn.NetworkResponse<Unit, String> {
    // With this list empty, only 401 takes the warning path; a 500, for example, goes to Logger.e.
    val code: List<Int> = listOf()

    return when (val networkResponse = accountApiHolder.get().unblockNumber(token, phoneNumberId)) {
        is en.NetworkResponse.Success -> {
            xn.NetworkResponse.Success(networkResponse.value)
        }
        is en.NetworkResponse.HttpError -> {
            // When no raw response is present the URL is null and appears as the text "null" in
            // the attributes and the message.
            val url = networkResponse.response?.raw()?.request?.url
            val attributes = mutableMapOf(
                "code" to networkResponse.code.toString(),
                "body" to networkResponse.body.toString(),
                "url" to url.toString(),
            )
            // 401 and the listed codes are expected, so they are only logged as warnings
            if (networkResponse.code != 401 && !code.contains(networkResponse.code)) {
                Logger.e("${Unit::class.simpleName} NetworkResponse.ServerError", attributes = attributes)
            } else {
                Logger.w("${Unit::class.simpleName} NetworkResponse.ServerError", attributes = attributes)
            }
            xn.NetworkResponse.Error(
                message = "Code: ${networkResponse.code}, message: ${networkResponse.body}, url: $url",
                error = networkResponse.body,
            )
        }
        is en.NetworkResponse.Error -> {
            Logger.error("NetworkResponse.Error: ${networkResponse.error?.message}", networkResponse.error)
            xn.NetworkResponse.Error(
                networkResponse.data,
                networkResponse.error?.message.toString(),
                networkResponse.error,
            )
        }
    }
}
