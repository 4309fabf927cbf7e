package com.telmelia.network.retrofit.datasource

import unnamed.RequestContext
import unnamed.AppLogger
import networkresponse.NetworkResponse

internal suspend fun RequestContext.unblockNumberAction(
    accountApiHolder: AccountApiHolder,
    phoneNumberId: String,
): xn.NetworkResponse<Unit, String> {
    // Empty, so 401 is the only HTTP code logged as a warning and every other code is logged as an
    // error. Add codes here to downgrade them.
    val code: List<Int> = listOf()

    return when (val networkResponse = accountApiHolder.get().unblockNumber(token, phoneNumberId)) {
        is networkresponse.Success -> {
            xn.NetworkResponse.Success(networkResponse.body)
        }
        is networkresponse.HttpError -> {
            // This is null when no raw response is attached, and it then shows as "null" in the
            // attributes and message.
            val url = networkResponse.response?.raw()?.request?.url
            val attributes = mutableMapOf(
                "code" to networkResponse.code.toString(),
                "body" to networkResponse.body.toString(),
                "url" to url.toString(),
            )
            // 401 and the listed codes are expected, so they are only logged as warnings
            if (networkResponse.code != 401 && !code.contains(networkResponse.code)) {
                AppLogger.e("${Unit::class.simpleName} NetworkResponse.ServerError") { this.attributes.putAll(attributes) }
            } else {
                AppLogger.w("${Unit::class.simpleName} NetworkResponse.ServerError") { this.attributes.putAll(attributes) }
            }
            xn.NetworkResponse.Error(
                message = "Code: ${networkResponse.code}, message: ${networkResponse.body}, url: $url",
                error = networkResponse.body,
            )
        }
        is networkresponse.ExceptionResult -> {
            // A null error or message becomes the string "null" through toString().
            AppLogger.error("NetworkResponse.Error: ${networkResponse.error?.message}", networkResponse.error)
            xn.NetworkResponse.Error(
                null,
                networkResponse.error?.message.toString(),
                networkResponse.error,
            )
        }
    }
}
