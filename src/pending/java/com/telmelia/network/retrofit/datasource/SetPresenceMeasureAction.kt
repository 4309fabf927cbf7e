/*
 * Sets an account's presence through the account API and reports the outcome as a Unit result. It
 * uses the same three-way handling as the phone number functions: it passes a success through,
 * logs and wraps an HTTP error, and logs and wraps an exception.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.response.account.PresenceResponse
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import request.RequestContext
import result.ErrorResult
import result.SuccessResult

internal suspend fun RequestContext.measureSetPresence(
	accountApi: AccountApiHolder,
	accountId: String,
	presence: PresenceResponse
): result.Result<Unit, ErrorResult> =
	when (val response = accountApi.api.setPresence(token = token, id = accountId, body = presence)) {
		is Success -> {
			SuccessResult(response.value)
		}

		is HttpError -> {
			val extras = linkedMapOf(
				"code" to response.code.toString(),
				"body" to response.body.toString(),
				"url" to response.response?.callInfo?.requestInfo?.url.toString()
			)
			// Unit::class.simpleName gives Unit, so the logged label is Unit
			// NetworkResponse.ServerError and carries no model name.
			val logMessage = "${Unit::class.simpleName} NetworkResponse.ServerError"
			// 401 and ignored codes are logged at a lower level
			if (response.code != 401 && response.code !in emptyList<Int>()) {
				Logger.reportError(logMessage, extras = extras)
			} else {
				Logger.warn(logMessage, extras = extras)
			}

			// The HTTP body is both embedded in the message text and kept as the cause, so callers
			// can read it either way.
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
