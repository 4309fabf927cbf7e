/*
 * Sends a record request for one participant of a room through the API's record call and maps the
 * outcome to a SuccessResult or an ErrorResult. Server errors are logged under the nested
 * RoomResponse.Participant.Recording class name, so log lines from this call can be told apart
 * from those of the room-level helpers.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.request.voice.RecordRoomRequest
import com.telmelia.network.api.model.response.call.RoomResponse
import request.RequestContext
import response.NetworkResponse
import result.ErrorResult
import result.SuccessResult

internal suspend inline fun RequestContext.recordMeasured(
    dataSource: VoiceRemoteDataSourceImpl,
    roomId: String,
    participantId: String,
    request: RecordRoomRequest,
): Any {
    // The receiver supplies accountId, so this helper can only be invoked with a RequestContext in
    // scope.
    return when (val networkResponse = dataSource.getApi().record(accountId, roomId, participantId, request)) {
        is NetworkResponse.Success -> SuccessResult(networkResponse.body)
        is NetworkResponse.ServerError -> {
            val body = networkResponse.body
            val code = networkResponse.code
            val url = networkResponse.response?.raw()?.request?.url
            val context = mapOf("code" to "$code", "body" to "$body", "url" to "$url")
            // 401 responses are only logged as warnings
            if (code == null || (code != 401 && code !in emptyList())) {
                Logger.e(context = context, message = "${RoomResponse.Participant.Recording::class.simpleName} NetworkResponse.ServerError")
            } else {
                Logger.w(context = context, message = "${RoomResponse.Participant.Recording::class.simpleName} NetworkResponse.ServerError")
            }
            // For a 503 with body B, the message reads "Code: 503, message: B, url: " followed by
            // the request url, or by null when there is no raw response.
            ErrorResult(message = "Code: $code, message: $body, url: $url", exception = body)
        }
        is NetworkResponse.Error -> {
            Logger.e("NetworkResponse.Error: ${networkResponse.error?.message}", networkResponse.error)
            ErrorResult(networkResponse.body, message = networkResponse.error?.message.toString(), exception = networkResponse.error)
        }
    }
}
