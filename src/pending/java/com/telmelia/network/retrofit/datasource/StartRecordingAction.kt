package com.telmelia.network.retrofit.datasource

import unnamed.RequestContext
import unnamed.AppLogger
import com.telmelia.network.api.model.request.communication.RecordBody
import en.b_2
import en.d_2
import en.e_2
import m40.k0_2
import unnamed.ErrorResult
import unnamed.SuccessResult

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
    is e_2 -> SuccessResult(it.a)
    is d_2 -> {
        val details = linkedMapOf(
            "code" to it.c.toString(),
            "body" to it.a.toString(),
            "url" to (it.b?.b as k0_2?)?.a?.a.toString(),
        )
        // 401 responses are logged at the lower level
        if (it.c != 401 && it.c !in emptyList<Int>()) {
            // The excluded list is empty, so only 401 takes the other branch.
            AppLogger.e(j2.w_2.h(Unit::class.java, " NetworkResponse.ServerError")) { attributes.putAll(details) }
        } else {
            AppLogger.w(j2.w_2.h(Unit::class.java, " NetworkResponse.ServerError")) { attributes.putAll(details) }
        }
        ErrorResult(
            message = "Code: ${it.c}, message: ${it.a}, url: ${(it.b?.b as k0_2?)?.a?.a}",
            error = it.a,
        )
    }
    is b_2 -> {
        AppLogger.error("NetworkResponse.Error: ${it.a()?.message}", it.a())
        // A null message becomes the text "null" here rather than an empty string.
        ErrorResult(it.b(), it.a()?.message.toString(), it.a())
    }
}
