/*
 * Calls the account API's unmute for one phone number id, using the receiver's token, and converts
 * the outcome into an xn.NetworkResponse carrying a PhoneNumberResponse. Success passes the
 * response value on, an HTTP error is logged with its code, body and URL and returned as an Error,
 * and any other failure is logged with its throwable and returned as an Error that keeps its data.
 */
package com.telmelia.network.retrofit.datasource

import bo.RequestContext
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.response.account.PhoneNumberResponse

internal suspend fun RequestContext.unmuteAction(
    accountApiHolder: AccountApiHolder,
    phoneNumberId: String,
): xn.NetworkResponse<PhoneNumberResponse, String> {
    // Empty here, so the contains check never matches and only a 401 is downgraded to a warning.
    val code: List<Int> = listOf()

    return when (val networkResponse = accountApiHolder.get().unmute(token, phoneNumberId)) {
        is en.NetworkResponse.Success -> {
            xn.NetworkResponse.Success(networkResponse.value)
        }
        is en.NetworkResponse.HttpError -> {
            val url = networkResponse.response?.raw()?.request?.url
            val attributes = mutableMapOf(
                "code" to networkResponse.code.toString(),
                "body" to networkResponse.body.toString(),
                "url" to url.toString(),
            )
            // 401 and the listed codes are expected, so they are only logged as warnings
            if (networkResponse.code != 401 && !code.contains(networkResponse.code)) {
                Logger.e(
                    "${PhoneNumberResponse::class.simpleName} NetworkResponse.ServerError",
                    attributes = attributes,
                )
            } else {
                Logger.w(
                    "${PhoneNumberResponse::class.simpleName} NetworkResponse.ServerError",
                    attributes = attributes,
                )
            }
            // For code 403 with body B and a null URL, the message reads "Code: 403, message: B,
            // url: null", while error holds the body itself.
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
