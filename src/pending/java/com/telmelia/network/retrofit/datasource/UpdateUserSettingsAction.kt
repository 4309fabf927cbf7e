/*
 * Passes the given UserSettingsResponse to the account API's updateUserSettings, using the
 * receiver's token, and converts the outcome into an xn.NetworkResponse with no payload. Success
 * passes its value through, an HTTP error is logged and turned into an Error with a readable
 * message, and any other failure is logged with its throwable and returned as an Error that keeps
 * its data.
 */
package com.telmelia.network.retrofit.datasource

import bo.RequestContext
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.response.account.UserSettingsResponse

internal suspend fun RequestContext.updateUserSettingsAction(
    accountApiHolder: AccountApiHolder,
    userSettingsResponse: UserSettingsResponse,
): xn.NetworkResponse<Unit, String> {
    // Empty, so every HTTP code other than 401 is logged as an error.
    val code: List<Int> = listOf()

    return when (val networkResponse = accountApiHolder.get().updateUserSettings(token, userSettingsResponse)) {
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
                // The tag prefix comes from Unit's simple name, so the entry reads "Unit
                // NetworkResponse.ServerError".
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
            // If the throwable or its message is null, this argument becomes the text "null"
            // rather than a null value.
            xn.NetworkResponse.Error(
                networkResponse.data,
                networkResponse.error?.message.toString(),
                networkResponse.error,
            )
        }
    }
}
