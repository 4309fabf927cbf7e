/*
 * Records one engagement against a notification. The engagement type is wrapped in a
 * NotificationEngagementBody, that body is wrapped in a NotificationEngagement, and the result is
 * sent with the notification id and the receiver's token. The NetworkResponse is then sorted by
 * type into a SuccessResult holding the body or an ErrorResult. HTTP errors are logged through c_2
 * and exceptions through Logger.e. Like deregisterDevice, it runs on the caller's context with no
 * dispatcher switch.
 */
package com.telmelia.network.retrofit.datasource

import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.request.notification.NotificationEngagement
import com.telmelia.network.api.model.request.notification.NotificationEngagementBody
import network.NetworkResponse
import request.RequestContext
import result.ErrorResult
import result.SuccessResult
import source.NotificationApiProvider

suspend fun RequestContext.recordEngagement(
    provider: NotificationApiProvider,
    notificationId: String,
    engagementType: String,
) =
    run {
        // The type string is passed on as given, and no check is made here on its value or on
        // whether it is empty.
        val engagementBody = NotificationEngagementBody(engagementType)
        val request = NotificationEngagement(engagementBody)
        when (val response = provider.api.recordEngagement(token, notificationId, request)) {
            is NetworkResponse.Success -> SuccessResult(data = response.body)
            is NetworkResponse.HttpError -> {
                val errorDetails = mapOf(
                    "code" to response.code.toString(),
                    "body" to response.body.toString(),
                    "url" to response.response?.raw()?.request?.url.toString(),
                )
                // Codes listed here would join 401 on the G path, but as written, a 403 or a 500
                // is still sent to E.
                val ignoredErrorCodes = emptyList<Int>()
                // Unauthorized and ignored codes are not reported as errors
                if (response.code != 401 && response.code !in ignoredErrorCodes)
                    c_2.E(errorDetails, "${Unit::class.simpleName} NetworkResponse.ServerError")
                else
                    c_2.G(errorDetails, "${Unit::class.simpleName} NetworkResponse.ServerError")
                ErrorResult(
                    errorMessage = "Code: ${response.code}, message: ${response.body.toString()}, url: ${response.response?.raw()?.request?.url}",
                    throwable = response.body,
                )
            }
            is NetworkResponse.ExceptionResult -> {
                Logger.e("NetworkResponse.Error: " + response.throwable?.message, response.throwable)
                ErrorResult(
                    errorCode = response.code,
                    errorMessage = response.throwable?.message.toString(),
                    throwable = response.throwable,
                )
            }
        }
    }
