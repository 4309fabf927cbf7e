/*
 * Asks the server, through the data source's API and the context's authorization, to stop one
 * recording, sending the call id in a RecordBody whose action is "stop", and turns the network
 * outcome into the app's result types. A success passes its value through; HTTP errors and
 * exceptions are logged and become error results.
 */
package com.telmelia.network.retrofit.datasource

import apiresult.ErrorResult
import apiresult.SuccessResult
import com.facebook.imageutils.LogUtils
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.request.communication.RecordBody
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import session.RequestContext

internal suspend fun RequestContext.stopRecording(
    dataSource: CommunicationRemoteDataSourceImpl,
    recordingId: String,
    callId: String,
) = when (val result = dataSource.api.stopRecording(authorization,recordingId, RecordBody("stop", callId) )) {
    is Success -> {
        SuccessResult(result.value)
    }
    is HttpError -> {
        val url = result.response?.raw()?.request?.url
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
        // A 503 with body "busy" gives the text "Code: 503, message: busy, url: <url>", and the
        // body is also passed as the third argument.
        ErrorResult(null, "Code: ${result.code}, message: ${result.body}, url: $url", result.body)
    }

    is ExceptionResult -> {
        Logger.error("NetworkResponse.Error: ${result.throwable()?.message}", result.throwable())
        // A throwable with no message yields the text "null" here, because toString is called on
        // the nullable message.
        ErrorResult(result.body(), result.throwable()?.message.toString(), result.throwable())
    }
}
