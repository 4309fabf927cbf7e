/*
 * Sends a rename request for a conversation in the given workspace and folds the response into a
 * result. The new name is wrapped in a RenameConversationRequest body, and the conversation id is
 * passed by position. Success becomes a SuccessResult with the returned data, while HttpError and
 * ExceptionResult are logged and become an ErrorResult. Being suspending, it must run in a
 * coroutine, and its Any return type leaves callers to check which result they got.
 */
package com.telmelia.network.retrofit.datasource

import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.request.communication.RenameConversationRequest
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import result.ErrorResult
import result.SuccessResult
import requestcontext.RequestContext

internal suspend fun updateConversationNameAction(dataSource: CommunicationRemoteDataSourceImpl, workspaceId: RequestContext, conversationId: String, name: String): Any {
    val networkRequest = dataSource.api.updateConversationName(workspaceId = workspaceId.id, conversationId, RenameConversationRequest(name = name))
    // Empty, so only code 401 goes to the c_2.G branch.
    val ignoredErrorCodes = emptyList<Int>()
    return when (networkRequest) {
        is Success -> SuccessResult(networkRequest.data)
        is HttpError -> {
            // Each value is interpolated, so a null body or absent response becomes the string
            // "null" and the key is kept.
            val serverErrorTags = mapOf("code" to "${networkRequest.code}", "body" to "${networkRequest.body}", "url" to "${networkRequest.response?.raw()?.request?.url}")
            // 401 and ignored codes are logged at the lower level
            if (networkRequest.code == 401 || networkRequest.code in ignoredErrorCodes) {
                c_2.G(serverErrorTags, "${Unit::class.java} NetworkResponse.ServerError", null, 2)
            } else {
                c_2.E(serverErrorTags, "${Unit::class.java} NetworkResponse.ServerError", null, 2)
            }
            val serverErrorMessage = "Code: ${networkRequest.code}, message: ${networkRequest.body}, url: ${networkRequest.response?.raw()?.request?.url}"
            // The data slot is null here, and the raw error body fills the third slot, where the
            // exception branch puts the exception.
            ErrorResult(null, serverErrorMessage, networkRequest.body)
        }

        is ExceptionResult -> {
            Logger.error("NetworkResponse.Error: ${networkRequest.exception?.message}", networkRequest.exception, null, 4)
            val exceptionMessage = networkRequest.exception?.message.toString()
            // Unlike the HTTP branch, any data carried by the failure is passed through.
            ErrorResult(networkRequest.data, exceptionMessage, networkRequest.exception)
        }
    }
}
