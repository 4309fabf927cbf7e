/*
 * Calls the account API's updateVoicemail for one phone number id, with the greeting text wrapped
 * in an UpdateVoicemailRequest and the receiver's token, then converts the outcome into an
 * xn.NetworkResponse carrying a VoicemailResponse. Success passes the value on, an HTTP error is
 * logged with its code, body and URL and becomes an Error, and any other failure is logged with
 * its throwable and returned as an Error that keeps its data.
 */
package com.telmelia.network.retrofit.datasource

import bo.RequestContext
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.request.account.UpdateVoicemailRequest
import com.telmelia.network.api.model.response.account.VoicemailResponse

internal suspend fun RequestContext.updateVoicemailAction(
    accountApiHolder: AccountApiHolder,
    phoneNumberId: String,
    greeting: String,
): xn.NetworkResponse<VoicemailResponse, String> {
    // Empty, so a 400 goes to Logger.e while a 401 goes to Logger.w.
    val code: List<Int> = listOf()

    return when (
        val networkResponse =
            accountApiHolder.get().updateVoicemail(token, phoneNumberId, UpdateVoicemailRequest(greeting))
    ) {
        is en.NetworkResponse.Success -> {
            xn.NetworkResponse.Success(networkResponse.value)
        }
        is en.NetworkResponse.HttpError -> {
            // A missing raw response leaves the URL null, which prints as "null" in the attributes
            // and the message.
            val url = networkResponse.response?.raw()?.request?.url
            val attributes = mutableMapOf(
                "code" to networkResponse.code.toString(),
                "body" to networkResponse.body.toString(),
                "url" to url.toString(),
            )
            // 401 and the listed codes are expected, so they are only logged as warnings
            if (networkResponse.code != 401 && !code.contains(networkResponse.code)) {
                Logger.e(
                    "${VoicemailResponse::class.simpleName} NetworkResponse.ServerError",
                    attributes = attributes,
                )
            } else {
                Logger.w(
                    "${VoicemailResponse::class.simpleName} NetworkResponse.ServerError",
                    attributes = attributes,
                )
            }
            xn.NetworkResponse.Error(
                message = "Code: ${networkResponse.code}, message: ${networkResponse.body}, url: $url",
                error = networkResponse.body,
            )
        }
        is en.NetworkResponse.Error -> {
            Logger.error("NetworkResponse.Error: ${networkResponse.error?.message}", networkResponse.error)
            // A null throwable or message turns into the text "null" in the message argument here.
            xn.NetworkResponse.Error(
                networkResponse.data,
                networkResponse.error?.message.toString(),
                networkResponse.error,
            )
        }
    }
}
