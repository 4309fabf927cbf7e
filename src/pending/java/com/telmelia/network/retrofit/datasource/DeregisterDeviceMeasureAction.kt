/*
 * Builds a DeregisterDeviceRequest from the device id, sends it with the receiver's token and maps
 * the NetworkResponse to a SuccessResult or an ErrorResult. Unlike acknowledgeReceipt, it uses
 * run, so the api call stays on the caller's coroutine context instead of switching to
 * Dispatchers.IO. HTTP errors go to c_2 with a map of code, body and url. Exceptions go to
 * Logger.e, and then an ErrorResult carries their code and throwable.
 */
package com.telmelia.network.retrofit.datasource

import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.request.notification.DeregisterDeviceRequest
import network.NetworkResponse
import request.RequestContext
import result.ErrorResult
import result.SuccessResult
import source.NotificationApiProvider

suspend fun RequestContext.deregisterDevice(
    provider: NotificationApiProvider,
    deviceId: String,
) =
    run {
        val request = DeregisterDeviceRequest(deviceId)
        when (val response = provider.api.deregisterDevice(token, request)) {
            is NetworkResponse.Success -> SuccessResult(data = response.body)
            is NetworkResponse.HttpError -> {
                val errorDetails = mapOf(
                    "code" to response.code.toString(),
                    "body" to response.body.toString(),
                    "url" to response.response?.raw()?.request?.url.toString(),
                )
                // The list is empty, so this membership test never matches and 401 alone is sent
                // to G.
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
                // A throwable with no message prints as "null" here, and message.toString() below
                // also gives the text "null".
                Logger.e("NetworkResponse.Error: " + response.throwable?.message, response.throwable)
                ErrorResult(
                    errorCode = response.code,
                    errorMessage = response.throwable?.message.toString(),
                    throwable = response.throwable,
                )
            }
        }
    }
