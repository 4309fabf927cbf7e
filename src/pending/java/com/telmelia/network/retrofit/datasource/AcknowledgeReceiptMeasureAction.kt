package com.telmelia.network.retrofit.datasource

import unnamed.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import networkresponse.Success
import networkresponse.HttpError
import networkresponse.ExceptionResult
import unnamed.RequestContext
import unnamed.ErrorResult
import unnamed.SuccessResult
import source.NotificationApiProvider

/**
 * Switches to Dispatchers.IO, so callers may invoke this from the main thread. The other
 * notification calls here run on the caller's dispatcher.
 */
suspend fun RequestContext.acknowledgeReceipt(
    provider: NotificationApiProvider,
    receiptId: String,
) =
    withContext(Dispatchers.IO) {
        when (val response = provider.api.acknowledgeReceipt(token, receiptId)) {
            is Success -> SuccessResult(data = response.body)
            is HttpError -> {
                // A missing raw response makes the url entry the string "null", not an absent key.
                val errorDetails = mapOf(
                    "code" to response.code.toString(),
                    "body" to response.body.toString(),
                    "url" to response.response?.raw()?.request?.url.toString(),
                )
                // Empty, so only 401 takes the second branch. For example, 403 or 500 goes to E.
                val ignoredErrorCodes = emptyList<Int>()
                // Unauthorized and ignored codes are not reported as errors
                if (response.code != 401 && response.code !in ignoredErrorCodes)
                    AppLogger.e("${Unit::class.simpleName} NetworkResponse.ServerError") { attributes.putAll(errorDetails) }
                else
                    AppLogger.w("${Unit::class.simpleName} NetworkResponse.ServerError") { attributes.putAll(errorDetails) }
                ErrorResult(
                    errorMessage = "Code: ${response.code}, message: ${response.body.toString()}, url: ${response.response?.raw()?.request?.url}",
                    throwable = response.body,
                )
            }
            is ExceptionResult -> {
                // A throwable without a message logs and stores the text "null".
                AppLogger.e("NetworkResponse.Error: " + response.error?.message, response.error)
                ErrorResult(
                    errorCode = null,
                    errorMessage = response.error?.message.toString(),
                    throwable = response.error,
                )
            }
        }
    }
