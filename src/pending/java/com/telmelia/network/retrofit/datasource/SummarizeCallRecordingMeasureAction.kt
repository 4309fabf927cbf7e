/*
 * Calls the API's summarizeCallRecording endpoint with the recording id wrapped in a request body
 * and the context's authorization, then maps the outcome to a success or error result. The when
 * covers success, HTTP error and exception with no else branch, so the compiler treats these three
 * as every possible outcome, and a new outcome type would stop this expression from compiling.
 */
package com.telmelia.network.retrofit.datasource

import apiresult.ErrorResult
import apiresult.SuccessResult
import com.facebook.imageutils.LogUtils
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.request.communication.SummarizeOrTranscribeCallRecordingRequest
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import session.RequestContext

internal suspend fun RequestContext.summarizeCallRecording(
    dataSource: CommunicationRemoteDataSourceImpl,
    recordingId: String,
) = when (val result = dataSource.api.summarizeCallRecording(
    authorization,
    SummarizeOrTranscribeCallRecordingRequest(
        recordingId
    )
)) {
    is Success -> {
        SuccessResult(result.value)
    }

    is HttpError -> {
        val url = result.response?.raw()?.request?.url
        // A linked map keeps the logged attributes in the order code, body, url, and a missing URL
        // is logged as the text "null".
        val attributes = linkedMapOf(
            "code" to result.code.toString(),
            "body" to result.body.toString(),
            "url" to url.toString(),
        )
        // Unauthorized responses are logged at a lower level
        if (result.code != 401 && result.code !in emptyList<Int>()) {
            LogUtils.logError(attributes, "${Unit::class.simpleName} NetworkResponse.ServerError")
        } else {
            LogUtils.logWarning(attributes, "${Unit::class.simpleName} NetworkResponse.ServerError")
        }
        ErrorResult(
            null,
            "Code: ${result.code}, message: ${result.body}, url: $url",
            result.body
        )
    }

    is ExceptionResult -> {
        Logger.error(
            "NetworkResponse.Error: ${result.throwable()?.message}",
            result.throwable()
        )
        ErrorResult(
            result.body(),
            result.throwable()?.message.toString(),
            result.throwable()
        )
    }
}
