package com.telmelia.network.retrofit.datasource

import unnamed.RequestContext
import unnamed.AppLogger
import com.telmelia.network.api.model.request.communication.RecordBody
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import unnamed.ErrorResult
import unnamed.SuccessResult
import unnamed.CommunicationRemoteDataSourceImpl

/**
 * The body always carries action "start". callId goes into its phoneNumberId field, and
 * conversationId is passed on even when null.
 */
internal suspend fun RequestContext.startRecordingAction(
    dataSource: CommunicationRemoteDataSourceImpl,
    conversationId: String?,
    callId: String?
) = when (val it = dataSource.communicationApi.startRecording(
        token = token,
        conversationId = conversationId,
        body = RecordBody(action = "start", phoneNumberId = callId)
        )
) {
    is Success -> SuccessResult(it.body)
    is HttpError -> {
        val details = linkedMapOf(
            "code" to it.code.toString(),
            "body" to it.body.toString(),
            "url" to it.response?.raw()?.request?.url.toString(),
        )
        // 401 responses are logged at the lower level
        if (it.code != 401 && it.code !in emptyList<Int>()) {
            // The excluded list is empty, so only 401 takes the other branch.
            AppLogger.e(j2.w_2.h(Unit::class.java, " NetworkResponse.ServerError")) { attributes.putAll(details) }
        } else {
            AppLogger.w(j2.w_2.h(Unit::class.java, " NetworkResponse.ServerError")) { attributes.putAll(details) }
        }
        ErrorResult(
            message = "Code: ${it.code}, message: ${it.body}, url: ${it.response?.raw()?.request?.url}",
            error = it.body,
        )
    }
    is ExceptionResult -> {
        AppLogger.error("NetworkResponse.Error: ${it.error?.message}", it.error)
        // A null message becomes the text "null" here rather than an empty string.
        ErrorResult(null, it.error?.message.toString(), it.error)
    }
}
