package com.telmelia.network.retrofit.datasource

import unnamed.AppLogger
import com.telmelia.network.api.model.request.notification.DeregisterDeviceRequest
import networkresponse.Success
import networkresponse.HttpError
import networkresponse.ExceptionResult
import unnamed.RequestContext
import unnamed.ErrorResult
import unnamed.SuccessResult
import source.NotificationApiProvider

/**
 * Runs on the caller's dispatcher, unlike acknowledgeReceipt, which switches to Dispatchers.IO.
 * The request body carries only deviceId.
 */
suspend fun RequestContext.deregisterDevice(
    provider: NotificationApiProvider,
    deviceId: String,
) =
    run {
        val request = DeregisterDeviceRequest(deviceId)
        when (val response = provider.api.deregisterDevice(token, request)) {
            is Success -> SuccessResult(data = response.body)
            is HttpError -> {
                val errorDetails = mapOf(
                    "code" to response.code.toString(),
                    "body" to response.body.toString(),
                    "url" to response.response?.raw()?.request?.url.toString(),
                )
                // With this list empty, 401 is the only code routed to G. Codes added here take
                // the same branch.
                val ignoredErrorCodes = emptyList<Int>()
                // Unauthorized and ignored codes are not reported as errors
                if (response.code != 401 && response.code !in ignoredErrorCodes)
                    AppLogger.e("${Unit::class.simpleName} NetworkResponse.ServerError") { attributes.putAll(errorDetails) }
                else
                    AppLogger.w("${Unit::class.simpleName} NetworkResponse.ServerError") { attributes.putAll(errorDetails) }
                // The HTTP status appears only inside errorMessage. errorCode is left unset here,
                // whereas the exception branch sets it.
                ErrorResult(
                    errorMessage = "Code: ${response.code}, message: ${response.body.toString()}, url: ${response.response?.raw()?.request?.url}",
                    throwable = response.body,
                )
            }
            is ExceptionResult -> {
                AppLogger.e("NetworkResponse.Error: " + response.error?.message, response.error)
                ErrorResult(
                    errorCode = null,
                    errorMessage = response.error?.message.toString(),
                    throwable = response.error,
                )
            }
        }
    }
