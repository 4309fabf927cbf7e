/*
 * Starts a recording for a conversation by posting a RecordBody whose action is always "start". It
 * then maps the reply to a SuccessResult or an ErrorResult as the other actions do, labelling
 * server errors with Unit::class.java.
 */
package com.telmelia.network.retrofit.datasource

import bo.RequestContext
import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.request.communication.RecordBody
import en.b_2
import en.d_2
import en.e_2
import m40.k0_2
import xn.ErrorResult
import xn.SuccessResult

/**
 * callId is sent as the body's phoneNumberId, and both callId and conversationId may be null and
 * are forwarded unchanged.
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
            c_2.E(details, j2.w_2.h(Unit::class.java, " NetworkResponse.ServerError"))
        } else {
            c_2.G(details, j2.w_2.h(Unit::class.java, " NetworkResponse.ServerError"))
        }
        // The message and the details map use the same code, body and url, so the logs and the
        // result agree.
        ErrorResult(
            message = "Code: ${it.c}, message: ${it.a}, url: ${(it.b?.b as k0_2?)?.a?.a}",
            error = it.a,
        )
    }
    is b_2 -> {
        Logger.error("NetworkResponse.Error: ${it.a()?.message}", it.a())
        ErrorResult(it.b(), it.a()?.message.toString(), it.a())
    }
}
