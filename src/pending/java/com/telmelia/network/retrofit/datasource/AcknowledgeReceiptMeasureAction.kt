/*
 * Sends a receipt acknowledgement through the provider's api on the IO dispatcher and turns the
 * NetworkResponse into a SuccessResult or an ErrorResult. The result is matched by type. A success
 * wraps its body. An HTTP error is logged through c_2 and returned as a message built from its
 * code, body and url. An exception is logged through Logger and returned with its code and
 * throwable.
 */
package com.telmelia.network.retrofit.datasource

import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkResponse
import request.RequestContext
import result.ErrorResult
import result.SuccessResult
import source.NotificationApiProvider

suspend fun RequestContext.acknowledgeReceipt(
    provider: NotificationApiProvider,
    receiptId: String,
) =
    withContext(Dispatchers.IO) {
        when (val response = provider.api.acknowledgeReceipt(token, receiptId)) {
            is NetworkResponse.Success -> SuccessResult(data = response.body)
            is NetworkResponse.HttpError -> {
                // Each value is turned into a string, so a missing link anywhere in the url chain
                // becomes the text "null" instead of failing.
                val errorDetails = mapOf(
                    "code" to response.code.toString(),
                    "body" to response.body.toString(),
                    "url" to response.response?.raw()?.request?.url.toString(),
                )
                // With this list empty, only code 401 takes the G branch, while a code such as 404
                // or 500 goes to E.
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
