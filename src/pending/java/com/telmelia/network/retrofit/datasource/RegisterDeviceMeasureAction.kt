/*
 * Sends a RegisterDeviceRequest built by the caller, unchanged, with the receiver's token and maps
 * the NetworkResponse into a SuccessResult or an ErrorResult. A success wraps the response body.
 * An HTTP error is reported to c_2 under the label "Unit NetworkResponse.ServerError", because
 * Unit::class.simpleName is "Unit", and is returned as a message joining code, body and url. An
 * exception is logged and returned with its code and throwable.
 */
package com.telmelia.network.retrofit.datasource

import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.request.notification.RegisterDeviceRequest
import network.NetworkResponse
import request.RequestContext
import result.ErrorResult
import result.SuccessResult
import source.NotificationApiProvider

suspend fun RequestContext.registerDevice(
    provider: NotificationApiProvider,
    request: RegisterDeviceRequest,
) =
    run {
        when (val response = provider.api.registerDevice(token, request)) {
            is NetworkResponse.Success -> SuccessResult(data = response.body)
            is NetworkResponse.HttpError -> {
                val errorDetails = mapOf(
                    "code" to response.code.toString(),
                    "body" to response.body.toString(),
                    "url" to response.response?.raw()?.request?.url.toString(),
                )
                val ignoredErrorCodes = emptyList<Int>()
                // Unauthorized and ignored codes are not reported as errors
                if (response.code != 401 && response.code !in ignoredErrorCodes)
                    c_2.E(errorDetails, "${Unit::class.simpleName} NetworkResponse.ServerError")
                else
                    c_2.G(errorDetails, "${Unit::class.simpleName} NetworkResponse.ServerError")
                // For example, code 409 gives "Code: 409, message: <body>, url: <url>", and a null
                // url prints as "null".
                ErrorResult(
                    errorMessage = "Code: ${response.code}, message: ${response.body.toString()}, url: ${response.response?.raw()?.request?.url}",
                    throwable = response.body,
                )
            }
            is NetworkResponse.ExceptionResult -> {
                Logger.e("NetworkResponse.Error: " + response.throwable?.message, response.throwable)
                // errorCode is copied from the ExceptionResult, so this case keeps a code, while
                // the HTTP branch above does not pass one.
                ErrorResult(
                    errorCode = response.code,
                    errorMessage = response.throwable?.message.toString(),
                    throwable = response.throwable,
                )
            }
        }
    }
