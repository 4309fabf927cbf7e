package com.telmelia.network.retrofit.datasource

import unnamed.AppLogger
import com.telmelia.network.api.model.request.notification.RegisterDeviceRequest
import networkresponse.Success
import networkresponse.HttpError
import networkresponse.ExceptionResult
import unnamed.RequestContext
import unnamed.ErrorResult
import unnamed.SuccessResult
import source.NotificationApiProvider

/**
 * The caller builds the whole RegisterDeviceRequest, and it is passed through unchanged. Runs on
 * the caller's dispatcher, with no switch to Dispatchers.IO.
 */
suspend fun RequestContext.registerDevice(
    provider: NotificationApiProvider,
    request: RegisterDeviceRequest,
) =
    run {
        when (val response = provider.api.registerDevice(token, request)) {
            is Success -> SuccessResult(data = response.body)
            is HttpError -> {
                val errorDetails = mapOf(
                    "code" to response.code.toString(),
                    "body" to response.body.toString(),
                    "url" to response.response?.raw()?.request?.url.toString(),
                )
                // Empty list, so a 401 goes to G and every other HTTP error (for example 404 or
                // 503) goes to E.
                val ignoredErrorCodes = emptyList<Int>()
                // Unauthorized and ignored codes are not reported as errors
                if (response.code != 401 && response.code !in ignoredErrorCodes)
                    AppLogger.e("${Unit::class.simpleName} NetworkResponse.ServerError") { attributes.putAll(errorDetails) }
                else
                    AppLogger.w("${Unit::class.simpleName} NetworkResponse.ServerError") { attributes.putAll(errorDetails) }
                // The url in this message prints "null" when no raw response is attached.
                ErrorResult(
                    errorMessage = "Code: ${response.code}, message: ${response.body.toString()}, url: ${response.response?.raw()?.request?.url}",
                    throwable = response.body,
                )
            }
            is ExceptionResult -> {
                AppLogger.e("NetworkResponse.Error: " + response.error?.message, response.error)
                // errorCode is filled from null only in this branch.
                ErrorResult(
                    errorCode = null,
                    errorMessage = response.error?.message.toString(),
                    throwable = response.error,
                )
            }
        }
    }
