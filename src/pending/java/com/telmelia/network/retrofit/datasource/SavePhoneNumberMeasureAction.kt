/*
 * Sends a phone number update through the account API with the context's token and turns the
 * network response into a result. A success value passes straight through. An HTTP error is logged
 * and wrapped with its code, body and URL. An exception is logged and wrapped with its cause and
 * any body.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.response.account.PhoneNumberResponse
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import request.RequestContext
import result.ErrorResult
import result.SuccessResult

internal suspend fun RequestContext.measureSavePhoneNumber(
	accountApi: AccountApiHolder,
	phoneNumber: PhoneNumberResponse
): result.Result<PhoneNumberResponse, ErrorResult> =
	when (val response = accountApi.api.updatePhoneNumber(
		token = token,
		id = phoneNumber.id,
		body = mapOf("phoneNumber" to phoneNumber)
	)) {
		is Success -> {
			SuccessResult(response.value)
		}

		is HttpError -> {
			val extras = linkedMapOf(
				"code" to response.code.toString(),
				"body" to response.body.toString(),
				"url" to response.response?.callInfo?.requestInfo?.url.toString()
			)
			val logMessage = "${PhoneNumberResponse::class.simpleName} NetworkResponse.ServerError"
			// 401 and ignored codes are logged at a lower level
			if (response.code != 401 && response.code !in emptyList<Int>()) {
				Logger.reportError(logMessage, extras = extras)
			} else {
				Logger.warn(logMessage, extras = extras)
			}

			ErrorResult(
				message = "Code: ${response.code}, message: ${response.body}, url: ${response.response?.callInfo?.requestInfo?.url}",
				cause = response.body
			)
		}

		is ExceptionResult -> {
			Logger.error("NetworkResponse.Error: ${response.exception?.message}", response.exception)
			ErrorResult(
				cause = response.exception,
				message = "${response.exception?.message}",
				body = response.body
			)
		}
	}
