/*
 * Updates the settings of one phone number, addressed by the number string, and maps the network
 * outcome into a result typed with the updated phone number. A success value passes through. An
 * HTTP error is logged, at warn for 401 and as a reported error otherwise, and is returned with
 * its code, body and URL. An exception is logged and returned with its cause.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.response.account.PhoneNumberResponse
import com.telmelia.network.api.model.response.account.PhoneSettingsResponse
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import request.RequestContext
import result.ErrorResult
import result.SuccessResult

internal suspend fun RequestContext.measureSavePhoneNumberSettings(
	accountApi: AccountApiHolder,
	phoneNumber: String,
	settings: PhoneSettingsResponse
): result.Result<PhoneNumberResponse, ErrorResult> =
	when (val response = accountApi.api.updatePhoneNumberSettings(
		token = token,
		number = phoneNumber,
		body = settings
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
			// The label names PhoneNumberResponse, so it reads PhoneNumberResponse
			// NetworkResponse.ServerError.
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
			// If the exception or its message is null, both the logged text and the returned error
			// message contain the text null.
			Logger.error("NetworkResponse.Error: ${response.exception?.message}", response.exception)
			ErrorResult(
				cause = response.exception,
				message = "${response.exception?.message}",
				body = response.body
			)
		}
	}
