package com.telmelia.network.retrofit.datasource

import unnamed.RequestContext
import unnamed.AppLogger
import com.telmelia.network.api.model.request.account.UpdateVoicemailRequest
import com.telmelia.network.api.model.response.account.VoicemailResponse
import networkresponse.NetworkResponse

internal suspend fun RequestContext.updateVoicemailAction(
    accountApiHolder: AccountApiHolder,
    phoneNumberId: String,
    greeting: String,
): xn.NetworkResponse<VoicemailResponse, String> {
    // Empty, so only 401 is downgraded to a warning. Listing a code here moves it from AppLogger.e to
    // AppLogger.w.
    val code: List<Int> = listOf()

    // The greeting is wrapped in UpdateVoicemailRequest, and the token comes from the
    // RequestContext receiver.
    return when (
        val networkResponse =
            accountApiHolder.get().updateVoicemail(token, phoneNumberId, UpdateVoicemailRequest(greeting))
    ) {
        is networkresponse.Success -> {
            xn.NetworkResponse.Success(networkResponse.body)
        }
        is networkresponse.HttpError -> {
            // This is null when there is no raw response, which shows up as "null" in the
            // attributes and the message.
            val url = networkResponse.response?.raw()?.request?.url
            val attributes = mutableMapOf(
                "code" to networkResponse.code.toString(),
                "body" to networkResponse.body.toString(),
                "url" to url.toString(),
            )
            // 401 and the listed codes are expected, so they are only logged as warnings
            if (networkResponse.code != 401 && !code.contains(networkResponse.code)) {
                AppLogger.e("${VoicemailResponse::class.simpleName} NetworkResponse.ServerError") { this.attributes.putAll(attributes) }
            } else {
                AppLogger.w("${VoicemailResponse::class.simpleName} NetworkResponse.ServerError") { this.attributes.putAll(attributes) }
            }
            xn.NetworkResponse.Error(
                message = "Code: ${networkResponse.code}, message: ${networkResponse.body}, url: $url",
                error = networkResponse.body,
            )
        }
        is networkresponse.ExceptionResult -> {
            AppLogger.error("NetworkResponse.Error: ${networkResponse.error?.message}", networkResponse.error)
            // If the error or its message is null, toString() stores the literal text "null" as
            // the message.
            xn.NetworkResponse.Error(
                null,
                networkResponse.error?.message.toString(),
                networkResponse.error,
            )
        }
    }
}
